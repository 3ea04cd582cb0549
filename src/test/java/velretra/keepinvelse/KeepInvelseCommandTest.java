/*
 * Exercises the keepinvelse command and the Config singleton through the shared console. It covers
 * the defaults written at start, get, set and reset with their saves to the file, refusals of bad
 * input, tab completion, and loading a partly bad or unreadable file. Each test ends with a full
 * reset, so values set here do not reach other tests.
 */
package velretra.keepinvelse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.Map;

import com.google.gson.Gson;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class KeepInvelseCommandTest {
	@AfterEach
	void reset() { Console.run("keepinvelse reset"); }

	@Test
	void startWritesTheDefaultsAndRegistersTheCommand() {
		Map<?, ?> file = new Gson().fromJson(Console.CONFIG_AT_START, Map.class);
		// The default file holds 16 keys; Gson reads the numbers as doubles.
		assertEquals(16, file.size());
		assertEquals(5.0, file.get("diamond"));
		assertEquals(50.0, file.get("non_soulbound_percent"));
		assertTrue(Console.run("keepinvelse get").startsWith("KeepInventoryElse config:\n  diamond = 5\n  emerald = 5\n"));
	}

	@Test
	void getSetAndResetSaveAtOnce() throws Exception {
		assertEquals("Set diamond = 7.5\n[Server: Set diamond = 7.5]\n", Console.run("keepinvelse set diamond 7.5"));
		assertTrue(Files.readString(Console.FILE).contains("\"diamond\": 7.5"));
		String all = Console.run("keepinvelse get");
		// One header line plus the 16 keys.
		assertEquals(17, all.lines().count());
		assertTrue(all.contains("  diamond = 7.5\n") && all.endsWith("  non_soulbound_percent = 50\n"), all);
		assertEquals("Reset diamond = 5\n[Server: Reset diamond = 5]\n", Console.run("keepinvelse reset diamond"));
		// reset with no key restores every value, so iron goes from 2 back to its default 0.5.
		Console.run("keepinvelse set iron 2", "keepinvelse reset");
		assertEquals("iron = 0.5\n", Console.run("keepinvelse get iron"));
		assertTrue(Files.readString(Console.FILE).contains("\"iron\": 0.5"));
	}

	@Test
	void refusesUnknownKeysNegativeValuesAndPlayersWithoutPermission() {
		assertEquals("Unknown key: bogus\n".repeat(3),
				Console.run("keepinvelse get bogus", "keepinvelse set bogus 1", "keepinvelse reset bogus"));
		assertEquals("Double must not be less than 0.0, found -1.0\n", Console.run("keepinvelse set iron -1"));
		// Lines that start with a slash match no command, and completing one prints an empty line;
		// iron keeps its default.
		assertEquals("Unknown or incomplete command\n\n", Console.run("/keepinvelse set iron 1", "/keepinvelse \t"));
		assertEquals(0.5, Config.get().value("iron"));
	}

	@Test
	void tabSuggestsMatchingKeys() {
		assertEquals("get set reset\nnetherite nugget non_soulbound_percent\n", Console.run("keepinvelse \t", "keepinvelse set n\t"));
	}

	@Test
	void loadKeepsTheRestSkipsUnknownKeysAndNullsAndSurvivesAnUnreadableFile() throws Exception {
		Files.writeString(Console.FILE, "{\"diamond\": 7, \"bogus\": 1, \"iron\": null}");
		Config.get().load();
		// The unreadable file must leave the previous load's values in place: diamond at 7, and
		// iron at 0.5 because its null was skipped.
		Files.writeString(Console.FILE, "not json");
		Config.get().load();
		assertEquals(7.0, Config.get().value("diamond"));
		assertEquals(0.5, Config.get().value("iron"));
		assertEquals(5.0, Config.get().value("emerald"));
		Config.get().save();
		assertFalse(Files.readString(Console.FILE).contains("bogus"));
	}
}
