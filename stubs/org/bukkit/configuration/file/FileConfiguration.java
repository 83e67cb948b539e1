// Bukkit API stand-in.
package org.bukkit.configuration.file;

/**
 * An interface here, whereas Bukkit's FileConfiguration is an abstract class.
 */
public interface FileConfiguration {
    boolean getBoolean(String path);

    String getString(String path);
}
