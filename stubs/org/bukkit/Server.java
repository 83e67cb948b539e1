// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public record Server(PluginManager getPluginManager) {
}
