// Stand-in for the Minecraft server.
package org.bukkit.entity;

import java.net.InetSocketAddress;

public class Player {

	private String name;
	private InetSocketAddress address;
	public String kickMessage;

	public Player(String name, InetSocketAddress address) {
		this.name = name;
		this.address = address;
	}

	public String getName() {
		return name;
	}

	public InetSocketAddress getAddress() {
		return address;
	}

	/**
	 * Empty here; Bukkit disconnects the player.
	 */
	public void kickPlayer(String message) {
	}

}
