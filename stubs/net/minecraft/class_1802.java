// Stand-in for Minecraft's Items.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1802 {
	/**
	 * Holds only the items listed here, keyed by bare id without namespace; Minecraft's registry
	 * has every item.
	 */
	public static final Map<String, class_1792> byId = new HashMap<>();
	public static final class_1792 field_8600 = i("stick"), field_8102 = i("bow", 384);
	public static final class_1792 field_8743 = i("iron_helmet", 165), field_8523 = i("iron_chestplate", 240), field_8396 = i("iron_leggings", 225),
			field_8660 = i("iron_boots", 195), field_8371 = i("iron_sword", 250), field_8403 = i("iron_pickaxe", 250), field_8475 = i("iron_axe", 250),
			field_8699 = i("iron_shovel", 250), field_8609 = i("iron_hoe", 250);
	public static final class_1792 field_8862 = i("golden_helmet", 77), field_8678 = i("golden_chestplate", 112), field_8416 = i("golden_leggings", 105),
			field_8753 = i("golden_boots", 91), field_8845 = i("golden_sword", 32), field_8335 = i("golden_pickaxe", 32), field_8825 = i("golden_axe", 32),
			field_8322 = i("golden_shovel", 32), field_8303 = i("golden_hoe", 32);
	public static final class_1792 field_8805 = i("diamond_helmet", 363), field_8058 = i("diamond_chestplate", 528),
			field_8348 = i("diamond_leggings", 495), field_8285 = i("diamond_boots", 429), field_8802 = i("diamond_sword", 1561),
			field_8377 = i("diamond_pickaxe", 1561), field_8556 = i("diamond_axe", 1561), field_8250 = i("diamond_shovel", 1561),
			field_8527 = i("diamond_hoe", 1561);
	public static final class_1792 field_22027 = i("netherite_helmet", 407), field_22028 = i("netherite_chestplate", 592),
			field_22029 = i("netherite_leggings", 555), field_22030 = i("netherite_boots", 481), field_22022 = i("netherite_sword", 2031),
			field_22024 = i("netherite_pickaxe", 2031), field_22025 = i("netherite_axe", 2031), field_22023 = i("netherite_shovel", 2031),
			field_22026 = i("netherite_hoe", 2031);
	public static final class_1792 field_8868 = i("shears", 238), field_8884 = i("flint_and_steel", 64), field_8255 = i("shield", 336);
	public static final class_1792 field_8477 = i("diamond"), field_8603 = i("diamond_block"), field_8687 = i("emerald"), field_8733 = i("emerald_block"),
			field_22020 = i("netherite_ingot"), field_22021 = i("netherite_scrap"), field_22019 = i("ancient_debris"), field_22018 = i("netherite_block");
	public static final class_1792 field_8620 = i("iron_ingot"), field_33400 = i("raw_iron"), field_8773 = i("iron_block"),
			field_33505 = i("raw_iron_block"), field_8695 = i("gold_ingot"), field_33402 = i("raw_gold"), field_8494 = i("gold_block"),
			field_33507 = i("raw_gold_block");
	public static final class_1792 field_27022 = i("copper_ingot"), field_33401 = i("raw_copper"), field_27071 = i("copper_block"),
			field_33506 = i("raw_copper_block"), field_8713 = i("coal"), field_8797 = i("coal_block"), field_8725 = i("redstone"),
			field_8793 = i("redstone_block");
	public static final class_1792 field_8759 = i("lapis_lazuli"), field_8055 = i("lapis_block"), field_8155 = i("quartz"),
			field_27063 = i("amethyst_shard"), field_8675 = i("iron_nugget"), field_8397 = i("gold_nugget");

	static class_1792 i(String id) { return i(id, 0); }

	static class_1792 i(String id, int maxDamage) {
		class_1792 item = new class_1792(id, maxDamage);
		byId.put(id, item);
		return item;
	}
}
