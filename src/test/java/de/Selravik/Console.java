/*
 * Helpers shared by the tests: run feeds the given lines to StandInServer.main as standard input
 * and returns everything it printed, and load, groups and uuid read back the YAML files written
 * during the run. Files on disk carry over from run to run until clean deletes them.
 */
package de.Selravik;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.List;

import org.bukkit.StandInServer;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

// Runs the stand-in server in the tests' own working folder (target/run) with the given console lines.
public class Console {
	public static void clean() throws IOException {
		Path plugins = Paths.get("plugins");
		if(Files.exists(plugins)) {
			// Paths are deleted deepest first, so each file and subfolder goes before the folder
			// holding it; a delete that fails is ignored.
			Files.walk(plugins).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
		}
	}
	public static String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(console, true, "UTF-8"));
		try {
			StandInServer.main(new String[0]);
		} finally {
			// System.out is restored even when main throws, so output after the run is not caught
			// in the buffer.
			System.setOut(out);
		}
		return console.toString("UTF-8");
	}
	public static YamlConfiguration load(String path) {
		return YamlConfiguration.loadConfiguration(new File(path));
	}
	public static List<String> groups(String name) {
		return load("plugins/PermissionsEx/permissions.yml").getStringList("users." + uuid(name) + ".group");
	}
	public static String uuid(String name) {
		return new Player(name, null).getUniqueId().toString();
	}
}
