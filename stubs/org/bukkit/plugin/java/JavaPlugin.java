// Bukkit API stand-in: config.yml in plugins/<class name>, copied from the jar.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;

public abstract class JavaPlugin {
    private FileConfiguration config;

    public Server getServer() {
        // Builds a new Server each call, unlike Bukkit's single running server.
        return new Server(new PluginManager());
    }

    public File getDataFolder() {
        return new File("plugins", getClass().getSimpleName());
    }

    public void saveDefaultConfig() {
        File file = new File(getDataFolder(), "config.yml");
        getDataFolder().mkdirs();
        try (var in = getClass().getResourceAsStream("/config.yml")) {
            if (!file.exists()) {
                Files.copy(in, file.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void reloadConfig() {
        // Writes the default file first; Bukkit's reloadConfig does not, and loads jar defaults
        // instead.
        saveDefaultConfig();
        config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
