// Bukkit API stand-in.
package org.bukkit.event.entity;

public class EntityRegainHealthEvent {
	/**
	 * Only three reasons, whereas Bukkit's RegainReason has many more.
	 */
	public enum RegainReason { SATIATED, REGEN, MAGIC }

	Object entity;
	RegainReason reason;
	public boolean cancelled;

	public EntityRegainHealthEvent(Object entity, RegainReason reason) { this.entity = entity; this.reason = reason; }
	public Object getEntity() { return entity; }
	public RegainReason getRegainReason() { return reason; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
