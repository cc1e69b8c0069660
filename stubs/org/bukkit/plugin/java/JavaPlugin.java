// Stand-in for Bukkit's JavaPlugin: the commands that plugin.yml declares, and the enable and disable calls.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

public class JavaPlugin {
	public Map<String, PluginCommand> commands = new HashMap<>();
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}
	public void onEnable() {
	}
	public void onDisable() {
	}
}
