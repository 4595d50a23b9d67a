// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Server;

public abstract class JavaPlugin {
	public Server server;

	public void onEnable() {}
	/**
	 * Named by class, not Bukkit's plugin logger.
	 */
	public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
	public Server getServer() { return server; }
}
