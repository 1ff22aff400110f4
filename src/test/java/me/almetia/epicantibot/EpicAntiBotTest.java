/*
 * Replays eight name-and-address logins through the stub server while a local HTTP service answers
 * yes for two listed addresses, and checks that exactly four players end up online.
 */
package me.almetia.epicantibot;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.bukkit.Bukkit;
import org.junit.Test;

import proxycheck.ProxyCheck;

public class EpicAntiBotTest {

	@Test
	public void kicksBots() throws Exception {
		new File("config.yml").delete();
		ProxyCheck.main(new String[] { "203.0.113.9", "192.168.1.2" });
		System.setProperty("proxycheck.url", "http://127.0.0.1:8089/?ip=");
		Bukkit.main(new String[] { "A", "192.168.1.2", "B", "192.168.1.2", "C", "192.168.1.2",
				"D", "192.168.1.2", "a", "192.168.1.3", "Eve", "203.0.113.9", "Bob", "198.51.100.7" });
		assertEquals(4, Bukkit.getOnlinePlayers().size());
	}

}
