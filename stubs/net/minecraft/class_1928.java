// Stand-in for Minecraft's GameRules.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
	public static final String field_19389 = "keepInventory";
	public final Map<String, Boolean> values = new HashMap<>();

	/**
	 * Unset rules read false here.
	 */
	public boolean method_76185(String rule) { return values.getOrDefault(rule, false); }
}
