// Bukkit API stand-in.
package org.bukkit;

public enum Material { RED_MUSHROOM }
