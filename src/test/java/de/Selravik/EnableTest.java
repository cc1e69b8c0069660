/*
 * Checks that a first start with no console lines writes messages.yml, config.yml and data.yml
 * under plugins/Premium, prints the prefix and the default message texts, and prints nothing
 * containing "Failed".
 */
package de.Selravik;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class EnableTest {
	@Test
	public void writesDefaultsAndLoadsMessages() throws Exception {
		Console.clean();
		String console = Console.run();
		for(String name : new String[] {"messages", "config", "data"}) {
			assertTrue(new File("plugins/Premium/" + name + ".yml").exists());
		}
		assertTrue(console.contains("Prefix is §6Premium §7| \n"));
		assertTrue(console.contains("§6Premium §7|  §cDu kannst dies nur alle 30 Tage"));
		assertTrue(console.contains("erfolgreich für 7 tage"));
		assertTrue(console.contains("von %player% für 7 Tage"));
		assertFalse(console.contains("Failed"));
	}
}
