// Bukkit API stand-in.
package org.bukkit.event.entity;

import java.util.*;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

public class EntityDeathEvent {
	EntityType type;
	List<ItemStack> drops = new ArrayList<>();

	/**
	 * Holds only a type, with no entity, unlike Bukkit.
	 */
	public EntityDeathEvent(EntityType type) { this.type = type; }
	public EntityType getEntityType() { return type; }
	public List<ItemStack> getDrops() { return drops; }
}
