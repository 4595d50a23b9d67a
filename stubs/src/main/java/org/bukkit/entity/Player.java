// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.GameMode;

public class Player {
	public GameMode gameMode = GameMode.SURVIVAL;
	double health = 20;

	public double getHealth() { return health; }
	public GameMode getGameMode() { return gameMode; }

	public void setHealth(double health) {
		// Maximum fixed at 20, unlike Bukkit's getMaxHealth.
		if(health < 0 || health > 20) {
			throw new IllegalArgumentException();
		}
		this.health = health;
	}
}
