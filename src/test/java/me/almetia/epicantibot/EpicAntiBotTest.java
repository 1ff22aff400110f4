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
		Bukkit.main(new String[] { "A", "127.0.0.1", "B", "127.0.0.1" });
		String names = "";
		for (Player player : Bukkit.getOnlinePlayers()) {
			names += player.getName() + " ";
		}
		assertEquals("A B ", names);
	}

}
