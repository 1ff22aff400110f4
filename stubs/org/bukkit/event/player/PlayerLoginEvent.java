// Stand-in for the Minecraft server's login event.
package org.bukkit.event.player;

import java.net.InetAddress;

import org.bukkit.entity.Player;

public class PlayerLoginEvent {

	private Player player;
	private String kickMessage;

	public PlayerLoginEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public InetAddress getAddress() {
		return player.getAddress().getAddress();
	}

	public void setKickMessage(String message) {
		kickMessage = message;
	}

}
