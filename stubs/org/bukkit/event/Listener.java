// Stand-in for the Minecraft server's event listener type.
package org.bukkit.event;

public interface Listener {
}
