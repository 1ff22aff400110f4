package me.almetia.epicantibot;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Test;

public class EpicAntiBotTest {

	@Test
	public void kicksBots() throws Exception {
		new File("config.yml").delete();
		Bukkit.main(new String[] { "A", "192.168.1.2", "B", "192.168.1.2", "C", "192.168.1.2",
				"D", "192.168.1.2", "a", "192.168.1.3" });
		String names = "";
		for (Player player : Bukkit.getOnlinePlayers()) {
			names += player.getName() + " ";
		}
		assertEquals("A B C ", names);
	}

}
