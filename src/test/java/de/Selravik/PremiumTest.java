/*
 * Drives the premium command through Console.run: one test checks a successful give, from the
 * messages to the Premium group and the times saved in data.yml, the other checks each refusal and
 * that refused calls leave no entries. clean runs once for the class, so files carry over between
 * the tests.
 */
package de.Selravik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.Selravik.commands.premium;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.BeforeClass;
import org.junit.Test;

public class PremiumTest {
	@BeforeClass
	public static void clean() throws Exception {
		Console.clean();
	}

	@Test
	public void givesRankThatJoinKeepsUntilExpiry() throws Exception {
		long before = System.currentTimeMillis();
		String console = Console.run("join ann Premium.give", "join ben", "ann premium ben", "join ben");
		long after = System.currentTimeMillis();
		assertTrue(console.matches("(?s).*\\[ann] .*Spieler ben erfolgreich für 7 tage.*\\[ben] .*von ann für 7 Tage.*"));
		assertEquals(Arrays.asList("Premium"), Console.groups("ben"));
		YamlConfiguration data = Console.load("plugins/Premium/data.yml");
		// The saved values are expiry times: taking 7 days (7 × 86400000 ms) off ben's rank and 30
		// days off ann's nextrank must land between the times read before and after the run.
		long rank = data.getLong("rank." + Console.uuid("ben")) - 7 * 86400000L;
		long nextrank = data.getLong("nextrank." + Console.uuid("ann")) - 30 * 86400000L;
		assertTrue(before <= rank && rank <= after && before <= nextrank && nextrank <= after);
	}

	@Test
	public void refusesAndLeavesDataAsItWas() throws Exception {
		String console = Console.run("join dan", "join eva Premium.give", "join fay Premium.has", "join gus", "dan premium gus",
				"eva premium", "eva premium nobody", "eva premium fay", "eva premium gus", "eva premium dan");
		// Expected in the order of the lines: dan lacks the give permission, eva gives no name,
		// then an offline name, then fay who has Premium.has, the give to gus, and finally the
		// 30-day cooldown.
		assertTrue(console.matches("(?s).*\\[dan] .*Keine Rechte.*Falsche Nutzung.*nicht Online.*Rang schon.*\\[eva] .*erfolgreich.*\\[eva] .*alle 30 Tage.*"));
		YamlConfiguration data = Console.load("plugins/Premium/data.yml");
		assertTrue(data.contains("rank." + Console.uuid("gus")));
		assertFalse(data.contains("rank." + Console.uuid("fay")) || data.contains("rank." + Console.uuid("dan")) || data.contains("nextrank." + Console.uuid("dan")));
		// The console sender is not a player, so the command must return false.
		assertFalse(new premium().onCommand(Bukkit.getConsoleSender(), new Command("premium"), "premium", new String[] {"gus"}));
	}
}
