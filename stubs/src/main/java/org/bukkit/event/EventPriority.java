// Stand-in for the Bukkit server API: the order in which handlers take an event.
package org.bukkit.event;

public enum EventPriority {
	NORMAL, HIGH
}
