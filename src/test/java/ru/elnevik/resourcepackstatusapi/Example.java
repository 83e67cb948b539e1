// Plays the server's part: enable, then each <player>:<action> argument, then disable.
package ru.elnevik.resourcepackstatusapi;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerResourcePackStatusEvent;

public class Example {
    public static void main(String[] args) {
        ResourcePackStatusAPI plugin = new ResourcePackStatusAPI();
        plugin.onEnable();
        for (String arg : args) {
            // Limit 2 splits at the first colon only, so "Bob:/cmd:x" gives "Bob" and "/cmd:x"; an
            // argument with no colon throws on parts[1].
            String[] parts = arg.split(":", 2);
            // Player has one abstract method, so this lambda is a player that only reports its
            // name.
            Player player = () -> parts[0];
            if (parts[1].equals("quit")) {
                plugin.onPlayerQuit(new PlayerQuitEvent(player));
            } else if (parts[1].startsWith("/")) {
                // The sender passes every permission check only when the name part is CONSOLE; the
                // label keeps the slash, the command name drops it, and args is null.
                plugin.onCommand(permission -> parts[0].equals("CONSOLE"), new Command(parts[1].substring(1)), parts[1], null);
            } else {
                plugin.onResourcePackStatus(new PlayerResourcePackStatusEvent(player, PlayerResourcePackStatusEvent.Status.valueOf(parts[1])));
            }
            System.out.println(ResourcePackStatusAPI.hasResourcePack(player));
        }
        plugin.onDisable();
    }
}
