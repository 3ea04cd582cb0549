/*
 * Maps material items and their storage blocks to a Config key and prices them on every call from
 * the current config, so command changes apply at once. value() returns the key's price in tenths
 * of a level, multiplied by block_multiplier for block entries, or null for unlisted items. Items
 * that share a key and kind share a price.
 */
package velretra.keepinvelse;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

public final class Valuables {
	/**
	 * block marks items priced as a block of the material rather than as one unit.
	 */
	private record MaterialRef(String key, boolean block) {}

	private static final Map<class_1792, MaterialRef> REFS = new HashMap<>();
	static {
		material("diamond", class_1802.field_8477);
		block("diamond", class_1802.field_8603);
		material("emerald", class_1802.field_8687);
		block("emerald", class_1802.field_8733);
		material("netherite", class_1802.field_22020, class_1802.field_22021, class_1802.field_22019);
		block("netherite", class_1802.field_22018);
		material("iron", class_1802.field_8620, class_1802.field_33400);
		block("iron", class_1802.field_8773, class_1802.field_33505);
		material("gold", class_1802.field_8695, class_1802.field_33402);
		block("gold", class_1802.field_8494, class_1802.field_33507);
		material("copper", class_1802.field_27022, class_1802.field_33401);
		block("copper", class_1802.field_27071, class_1802.field_33506);
		material("coal", class_1802.field_8713);
		block("coal", class_1802.field_8797);
		material("redstone", class_1802.field_8725);
		block("redstone", class_1802.field_8793);
		material("lapis", class_1802.field_8759);
		block("lapis", class_1802.field_8055);
		material("quartz", class_1802.field_8155);
		material("amethyst", class_1802.field_27063);
		// Both nugget items share the one nugget price.
		material("nugget", class_1802.field_8675, class_1802.field_8397);
	}

	private Valuables() {}

	public static Integer value(class_1792 item) {
		MaterialRef ref = REFS.get(item);
		if (ref == null) return null;
		int base = Config.get().materialDeciLevels(ref.key);
		// With the defaults, iron is 0.5 levels or 5 tenths, so an iron block gives round(5 * 9.0)
		// = 45 and a diamond block gives 450.
		if (ref.block) return (int) Math.round(base * Config.get().blockMultiplier());
		return base;
	}

	private static void material(String key, class_1792... items) {
		// If the same item is registered twice, the later entry replaces the earlier one.
		for (class_1792 item : items) REFS.put(item, new MaterialRef(key, false));
	}

	private static void block(String key, class_1792... items) {
		for (class_1792 item : items) REFS.put(item, new MaterialRef(key, true));
	}
}
