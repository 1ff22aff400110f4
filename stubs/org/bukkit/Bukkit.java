// Stand-in for the Minecraft server.
package org.bukkit;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static List<Player> players = new ArrayList<>();
	private static Listener listener;

	public static List<Player> getOnlinePlayers() {
		return players;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * Only the last listener passed is kept, unlike Bukkit's plugin manager, which registers the
	 * handlers of every listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		Bukkit.listener = listener;
	}

	public static void main(String[] args) throws Exception {
		String main = YamlConfiguration.loadConfiguration(new InputStreamReader(
				Bukkit.class.getResourceAsStream("/plugin.yml"))).getString("main");
		((JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance()).onEnable();
		for (int i = 0; i + 1 < args.length; i += 2) {
			Player player = new Player(args[i], new InetSocketAddress(args[i + 1], 0));
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)) {
					method.invoke(listener, new PlayerLoginEvent(player));
				}
			}
			if (player.kickMessage == null) {
				players.add(player);
			}
			System.out.println(player.getName() + " "
					+ (player.kickMessage == null ? "joined" : player.kickMessage));
		}
	}

}
