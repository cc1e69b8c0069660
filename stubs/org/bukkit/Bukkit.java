// Stand-in for Bukkit's static access: the console, the online players and the plugin manager of the stand-in server.
package org.bukkit;

import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	static Map<String, Player> players;
	static PluginManager pluginManager;
	public static CommandSender getConsoleSender() {
		return System.out::println;
	}
	public static Player getPlayer(String name) {
		return players.get(name);
	}
	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
