// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;

public class PlayerDeathEvent extends EntityDeathEvent {
	/**
	 * No player, drops or message given.
	 */
	public PlayerDeathEvent() { super(EntityType.PLAYER); }
}
