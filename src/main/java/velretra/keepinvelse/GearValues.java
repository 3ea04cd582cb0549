/*
 * Fixed price table for damageable gear, in tenths of a level, which DeathHandler consults for
 * items without the soulbound enchantment. The static block fills it once, and it is only read
 * afterwards. An unlisted item returns null and is then worn and dropped. Unlike material prices,
 * these numbers do not come from Config, so the command cannot change them.
 */
package velretra.keepinvelse;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

public final class GearValues {
	private static final int IRON = 5;
	private static final int GOLD = 5;
	private static final int DIAMOND = 50;
	private static final int NETHERITE = 50;

	/**
	 * Keyed by item. Within each group, entries are multiples of the group's unit, 5 for iron and
	 * gold and 50 for diamond. Each netherite entry equals the diamond entry in the same position
	 * plus 50, for example 250 becomes 300.
	 */
	private static final Map<class_1792, Integer> VALUES = new HashMap<>();
	static {
		/* iron */
		put(class_1802.field_8743, 25); put(class_1802.field_8523, 40); put(class_1802.field_8396, 35); put(class_1802.field_8660, 20);
		put(class_1802.field_8371, 10); put(class_1802.field_8403, 15); put(class_1802.field_8475, 15); put(class_1802.field_8699, 5);
		put(class_1802.field_8609, 10);
		/* gold */
		put(class_1802.field_8862, 25); put(class_1802.field_8678, 40); put(class_1802.field_8416, 35); put(class_1802.field_8753, 20);
		put(class_1802.field_8845, 10); put(class_1802.field_8335, 15); put(class_1802.field_8825, 15); put(class_1802.field_8322, 5);
		put(class_1802.field_8303, 10);
		/* diamond */
		put(class_1802.field_8805, 250); put(class_1802.field_8058, 400); put(class_1802.field_8348, 350); put(class_1802.field_8285, 200);
		put(class_1802.field_8802, 100); put(class_1802.field_8377, 150); put(class_1802.field_8556, 150); put(class_1802.field_8250, 50);
		put(class_1802.field_8527, 100);
		/* netherite */
		put(class_1802.field_22027, 300); put(class_1802.field_22028, 450); put(class_1802.field_22029, 400); put(class_1802.field_22030, 250);
		put(class_1802.field_22022, 150); put(class_1802.field_22024, 200); put(class_1802.field_22025, 200); put(class_1802.field_22023, 100);
		put(class_1802.field_22026, 150);
		/* other gear */
		put(class_1802.field_8868, 10); put(class_1802.field_8884, 5); put(class_1802.field_8255, 5);
	}

	private GearValues() {}

	/** Price of a gear item in tenths of a level, or {@code null} if it isn't priced gear. */
	public static Integer value(class_1792 item) { return VALUES.get(item); }

	private static void put(class_1792 item, int value) { VALUES.put(item, value); }
}
