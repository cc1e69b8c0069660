// Stand-in for a PermissionsEx user: its groups are kept in plugins/PermissionsEx/permissions.yml under users.<uuid>.group.
package ru.tehkode.permissions;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

public class PermissionUser {
	static File file = new File("plugins/PermissionsEx/permissions.yml");
	String path;
	public PermissionUser(String uuid) {
		path = "users." + uuid + ".group";
	}
	public void addGroup(String group) {
		change(group, true);
	}
	public void removeGroup(String group) {
		change(group, false);
	}
	void change(String group, boolean add) {
		YamlConfiguration permissions = YamlConfiguration.loadConfiguration(file);
		List<String> groups = permissions.getStringList(path);
		groups.remove(group);
		if(add) {
			groups.add(group);
		}
		permissions.set(path, groups);
		try {
			permissions.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
