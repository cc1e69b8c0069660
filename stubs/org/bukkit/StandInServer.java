// Stand-in server: loads the plug-in that plugin.yml names, then runs the console lines read from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	public static void main(String[] args) throws Exception {
		Bukkit.players = new HashMap<>();
		Bukkit.pluginManager = new PluginManager();
		Map<String, Object> description = new Yaml().load(new InputStreamReader(StandInServer.class.getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		for(String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			plugin.commands.put(name, new PluginCommand(name));
		}
		plugin.onEnable();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line; (line = console.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if(words[0].equals("join") && words.length > 1) {
				Player player = new Player(words[1], Arrays.asList(words).subList(2, words.length));
				Bukkit.players.put(words[1], player);
				Bukkit.pluginManager.callEvent(new PlayerJoinEvent(player));
			}else if(Bukkit.getPlayer(words[0]) == null) {
				System.out.println("No online player " + words[0]);
			}else if(words.length < 2 || plugin.getCommand(words[1]) == null) {
				System.out.println("No command " + line);
			}else {
				// The boolean from execute is dropped, so a false result prints nothing, whereas
				// Bukkit would send the command's usage message.
				plugin.getCommand(words[1]).execute(Bukkit.getPlayer(words[0]), words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}
}
