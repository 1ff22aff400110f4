// Stand-in for the Minecraft server's listener type.
package org.bukkit.event;

public interface Listener {
}
