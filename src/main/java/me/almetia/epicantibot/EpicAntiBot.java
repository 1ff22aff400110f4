/*
 * Screens each login and refuses it when more online players share the joining address than the
 * config allows, when a remote service flags the address as a proxy, or when an online player
 * already has the same name ignoring case. onEnable prepares the config and registers the handler,
 * and onPlayerLogin reads the config on every login and calls isBad for the lookup.
 */
package me.almetia.epicantibot;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class EpicAntiBot extends JavaPlugin implements Listener {

	/**
	 * Read on every login; while false, onPlayerLogin lets every player through.
	 */
	public static boolean protectionEnabled = true;

	public void onEnable() {
		// Makes the URL connections opened in isBad use the operating system's proxy settings.
		System.setProperty("java.net.useSystemProxies", "true");
		// When no file exists at this relative path, the defaults are copied in and saved before
		// reloading.
		File file = new File("config.yml");
		if (!file.exists()) {
			getConfig().addDefault("bot_kick_message",
					"&9Protect> &7You can't access because you are a bot!");
			getConfig().addDefault("max_identical_ips", 2);
			getConfig().addDefault("block_proxies", true);
			getConfig().addDefault("block_identical_ips", true);
			getConfig().addDefault("block_identical_names", true);
			getConfig().options().copyDefaults(true);
			saveConfig();
			reloadConfig();
		} else {
			reloadConfig();
		}
		// Registered only after the config is loaded, because the handler reads it on every login.
		getServer().getPluginManager().registerEvents(this, this);
		print("Plugin started. Config loaded.");
		print("The server is now protected by high protections.");
	}

	public static void print(String line) {
		System.out.println("[EpicAntiBot] " + line);
	}

	@EventHandler
	public void onPlayerLogin(PlayerLoginEvent event) {
		if (protectionEnabled) {
			Player joiningPlayer = event.getPlayer();
			String address = event.getAddress().getHostAddress();
			int identicalIps = 0;
			for (Player player : Bukkit.getOnlinePlayers()) {
				if (address.equals(player.getAddress().getAddress().getHostAddress())) {
					identicalIps++;
				}
			}
			// Strictly greater: with the default limit of 2, a login is refused only once 3 online
			// players share the address. The proxy lookup runs only when this limit is not
			// exceeded, even if block_identical_ips is off.
			if (identicalIps > getConfig().getInt("max_identical_ips")) {
				if (getConfig().getBoolean("block_identical_ips")) {
					event.disallow(PlayerLoginEvent.Result.KICK_OTHER, getConfig().getString(
							"bot_kick_message"));
					joiningPlayer
							.kickPlayer(getConfig().getString("bot_kick_message"));
				}
			} else if (isBad(address)) {
				if (getConfig().getBoolean("block_proxies")) {
					event.disallow(PlayerLoginEvent.Result.KICK_OTHER, getConfig().getString(
							"bot_kick_message"));
					joiningPlayer
							.kickPlayer(getConfig().getString("bot_kick_message"));
				}
			}
			if (getConfig().getBoolean("block_identical_names")) {
				for (Player player : Bukkit.getOnlinePlayers()) {
					// Skips the joining player itself by reference.
					if (joiningPlayer == player) {
						continue;
					} else if (joiningPlayer.getName().equalsIgnoreCase(
							player.getName())
							|| player.getName().equalsIgnoreCase(
									joiningPlayer.getName())) {
						event.disallow(PlayerLoginEvent.Result.KICK_OTHER, getConfig().getString(
								"bot_kick_message"));
						joiningPlayer.kickPlayer(getConfig().getString(
								"bot_kick_message"));
					}
				}
			}
		}
	}

	// Asks the remote proxy-check service about the address; local addresses are never checked.
	public static boolean isBad(String playerip) {
		// The pattern covers only 192.168.0.x and 192.168.1.x; other addresses go to the remote
		// lookup.
		if (playerip.equals("127.0.0.1") || playerip.matches("192\\.168\\.[01]{1}\\.[0-9]{1,3}")) {
			return false;
		} else {
			try {
				// The base URL can be replaced through the proxycheck.url system property.
				URL url = new URL(
						System.getProperty("proxycheck.url", "https://proxycheck.example/noproxy.php?ip=")
								+ playerip);
				URLConnection connection = url.openConnection();
				connection.setConnectTimeout(1000);
				connection.setReadTimeout(1000);
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(connection.getInputStream()));
				String line = "";
				// Only the first response line is read, and any line containing "yes" counts as a
				// proxy.
				if ((line = reader.readLine()) != null) {
					if (line.contains("yes")) { return true; }
				} else {
					return false;
				}
			} catch (Exception ex) {
				// A timeout or any other failure counts as not a proxy, so the login goes ahead.
				ex.printStackTrace();
				return false;
			}
		}
		return false;
	}

}
