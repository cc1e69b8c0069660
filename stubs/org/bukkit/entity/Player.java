// Stand-in for Bukkit's Player: an online name with the permissions it joined with.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	String name;
	List<String> permissions;
	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
	}
	public String getDisplayName() {
		return name;
	}
	public boolean hasPermission(String permission) {
		// Only the listed names count; Bukkit also applies operator and default permissions.
		return permissions.contains(permission);
	}
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
