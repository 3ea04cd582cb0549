/*
 * Drives player deaths through the shared console and checks the expected drop list, XP flag,
 * level count and respawned slots in the output after each kill. Each test gets a new server
 * player and ends by restoring the config and turning keepInventory off, so no settings or player
 * carry over. The last test builds a client world and player directly instead.
 */
package velretra.keepinvelse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DeathHandlerTest {
	@BeforeEach
	void newPlayer() { Console.SERVER.player = new class_3222(Console.SERVER.world); }

	@AfterEach
	void reset() { Console.run("keepinvelse reset", "gamerule keepInventory false"); }

	static String kill(String... lines) {
		String out = Console.run(lines);
		// Keeps the output from the first "Dropped: " onward; if no kill line ran, indexOf gives
		// -1 and substring throws.
		return out.substring(out.indexOf("Dropped: "));
	}

	@Test
	void deathKeepsWhatTheLevelsBuyAndDropsTheRest() {
		assertTrue(kill("xp 10", "give diamond_sword", "give iron_chestplate", "give diamond 3", "give stick 5", "give bow",
				"give diamond_pickaxe 1 keepinventoryelse:soulbound", "give iron_sword 1 vanishing_curse", "kill")
				.startsWith("Dropped: [5 stick, 1 bow 192/384, 3 diamond, 1 iron_chestplate 120/240]\nXP dropped: false\n"));
	}

	@Test
	void respawnGivesTheKeptItemsBack() {
		class_3222 dead = Console.SERVER.player;
		// Ten levels, then a kill: only the sword returns, in slot 0 at 780 of 1561 damage, and
		// the level count is back to 0.
		assertTrue(kill("xp 10", "give diamond_sword", "give stick", "kill").endsWith("Levels: 0\n  slot 0: 1 diamond_sword 780/1561\n"));
		// Respawn must leave a new player object in the console.
		assertNotSame(dead, Console.SERVER.player);
	}

	@Test
	void budgetGoesToTheDearestFirstAndSplitsStacksAtTheNewPrice() {
		assertEquals("Dropped: [5 diamond, 7 iron_ingot]\nXP dropped: false\nLevels: 0\n  slot 0: 3 iron_ingot\n  slot 2: 1 iron_block\n",
				kill("keepinvelse set iron 1", "xp 12", "give iron_ingot 10", "give diamond 5", "give iron_block", "kill"));
	}

	@Test
	void unbreakingLessensSoulboundWearDownToNone() {
		assertTrue(kill("give diamond_sword 1 keepinventoryelse:soulbound unbreaking:2", "give diamond_axe 1 keepinventoryelse:soulbound unbreaking:5", "kill")
				.matches("(?s).*slot 0: 1 diamond_sword 234/1561 .*slot 1: 1 diamond_axe 0/1561 .*"));
	}

	@Test
	void wearNeverBreaksAnItem() {
		// A golden sword has 32 durability; after two deaths with one level each it is still held,
		// at 31 of 32.
		assertTrue(kill("xp 1", "give golden_sword", "kill", "xp 1", "kill").endsWith("slot 0: 1 golden_sword 31/32\n"));
	}

	@Test
	void aZeroPriceKeepsTheWholeStack() {
		// No xp is given, so the levels are 0, yet all 64 coal stay because their price is 0.
		assertTrue(kill("keepinvelse set coal 0", "give coal 64", "kill").endsWith("Dropped: []\nXP dropped: false\nLevels: 0\n  slot 0: 64 coal\n"));
	}

	@Test
	void keepInventoryLeavesEverythingToTheGame() {
		assertEquals("Dropped: []\nXP dropped: false\nLevels: 5\n  slot 0: 1 diamond_sword 0/1561\n  slot 1: 1 stick\n",
				kill("gamerule keepInventory true", "xp 5", "give diamond_sword", "give stick", "kill"));
	}

	@Test
	void aClientWorldRunsTheVanillaDrop() {
		// On a client world the sword must reach world.drops as the very same object, with its
		// damage still 0.
		class_1937 world = new class_1937(true);
		class_1657 player = new class_1657(world);
		class_1799 sword = new class_1799(class_1802.field_8802, 1);
		player.method_31548().method_5447(0, sword);
		player.method_31548().method_7388();
		assertEquals(List.of(sword), world.drops);
		assertEquals(0, sword.method_7919());
	}
}
