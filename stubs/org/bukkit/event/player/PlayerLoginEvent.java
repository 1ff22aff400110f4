// Stand-in for the Minecraft server.
package org.bukkit.event.player;

import java.net.InetAddress;

import org.bukkit.entity.Player;

public class PlayerLoginEvent {

	public enum Result {
		KICK_OTHER
	}

	private Player player;

	public PlayerLoginEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public InetAddress getAddress() {
		return player.getAddress().getAddress();
	}

	/**
	 * Ignores result, unlike Bukkit, which records it.
	 */
	public void disallow(Result result, String message) {
		player.kickMessage = message;
	}

}
