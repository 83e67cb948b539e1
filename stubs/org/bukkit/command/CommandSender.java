// Bukkit API stand-in: sendMessage prints the message.
package org.bukkit.command;

public interface CommandSender {
    boolean hasPermission(String name);

    default void sendMessage(String message) {
        System.out.println(message);
    }
}
