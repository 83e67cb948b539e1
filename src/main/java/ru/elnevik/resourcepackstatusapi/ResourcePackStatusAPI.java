/*
 * Tracks, by name, the players whose resource pack loaded successfully, for other code to query
 * via the static hasResourcePack. Status events add names and quit events remove them. When
 * reloadSupport is on, the list is written to reloadHash.yml on disable and read back (then the
 * file deleted) on enable, so it survives a server reload.
 */
package ru.elnevik.resourcepackstatusapi;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerResourcePackStatusEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ResourcePackStatusAPI extends JavaPlugin implements Listener {
    Server server = getServer();
    static List<String> playersHasResourcePack = new ArrayList<>();
    FileConfiguration config = getConfig();
    /**
     * Read once when the plugin object is built, so the reload command does not change it.
     */
    boolean reloadSupport = config.getBoolean("reloadSupport");

    @Override
    public void onEnable() {
        server.getPluginManager().registerEvents(this, this);
        saveDefaultConfig();
        if (reloadSupport) {
            // Restore the players saved on disable before a server reload
            File reloadHashFile = new File(getDataFolder(), "reloadHash.yml");
            // Replaces the whole list; a missing file yields an empty config and so an empty list.
            playersHasResourcePack = YamlConfiguration.loadConfiguration(reloadHashFile).getStringList("players");
            reloadHashFile.delete();
        }
    }

    @Override
    public void onDisable() {
        // An empty list writes no file, and the next enable then loads an empty list.
        if (reloadSupport && !playersHasResourcePack.isEmpty()) {
            try {
                File reloadHashFile = new File(getDataFolder(), "reloadHash.yml");
                YamlConfiguration reloadHash = YamlConfiguration.loadConfiguration(reloadHashFile);
                reloadHash.set("players", playersHasResourcePack);
                reloadHash.save(reloadHashFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @EventHandler(priority = EventPriority.LOWEST)
    void onResourcePackStatus(PlayerResourcePackStatusEvent event) {
        Player player = event.getPlayer();
        // Only SUCCESSFULLY_LOADED counts; the contains check keeps each name listed at most once.
        if (!playersHasResourcePack.contains(player.getName()) && event.getStatus() == PlayerResourcePackStatusEvent.Status.SUCCESSFULLY_LOADED) {
            playersHasResourcePack.add(event.getPlayer().getName());
        }
    }

    @EventHandler(priority = EventPriority.LOWEST)
    void onPlayerQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        if (playersHasResourcePack.contains(player.getName())) {
            // Removes one occurrence, which is the only one given the add-side check.
            playersHasResourcePack.remove(player.getName());
        }
    }

    /**
     * Static, so callers need no plugin instance; it reflects only players tracked since the list
     * was last loaded.
     */
    public static boolean hasResourcePack(Player player) {
        return playersHasResourcePack.contains(player.getName());
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("resourcepackstatusapi")) {
            if (sender.hasPermission("resourcepackstatusapi.reload")) {
                reloadConfig();
                // The message is read from the freshly reloaded config, so edited text shows at
                // once.
                config = getConfig();
                sender.sendMessage(config.getString("configReloadedMessage"));
                return true;
            } else {
                sender.sendMessage(config.getString("noReloadPermission"));
                return true;
            }
        }
        // Returning false for other command names lets Bukkit show their usage.
        return false;
    }
}
