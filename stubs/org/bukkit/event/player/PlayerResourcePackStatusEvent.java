// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * A record here, whereas Bukkit's event is a class extending PlayerEvent.
 */
public record PlayerResourcePackStatusEvent(Player getPlayer, Status getStatus) {
    public enum Status { SUCCESSFULLY_LOADED, DECLINED, FAILED_DOWNLOAD, ACCEPTED }
}
