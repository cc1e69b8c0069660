/*
 * Writes a config with a cooldown of 0 days and a duration of -1 days, then has ann give the rank
 * to old and old join again; old must end up in no group, yet data.yml must still hold an entry
 * for old's rank.
 */
package de.Selravik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import org.junit.Test;

public class JoinTest {
	@Test
	public void takesExpiredRankAway() throws Exception {
		Console.clean();
		Files.createDirectories(Paths.get("plugins/Premium"));
		Files.write(Paths.get("plugins/Premium/config.yml"), "rank: Premium\ncooldown(days): 0\nduration(days): -1\n".getBytes(StandardCharsets.UTF_8));
		Console.run("join ann Premium.give", "join old", "ann premium old", "join old");
		assertEquals(Collections.emptyList(), Console.groups("old"));
		assertTrue(Console.load("plugins/Premium/data.yml").contains("rank." + Console.uuid("old")));
	}
}
