// Stand-in for the Bukkit server API: the 1.8 sounds that the plug-in plays.
package org.bukkit;

public enum Sound {
	CREEPER_HISS, LAVA_POP, LEVEL_UP, CREEPER_DEATH
}
