// Stand-in for Minecraft's ItemEnchantmentsComponent.
package net.minecraft;

import java.util.Map;
import java.util.Set;

/**
 * Maps enchantment entries to levels, and method_57536 gives 0 for an entry that is absent.
 */
public record class_9304(Map<class_6880<class_1887>, Integer> levels) {
	public static final class_9304 field_49385 = new class_9304(Map.of());

	public Set<class_6880<class_1887>> method_57534() { return levels.keySet(); }

	public int method_57536(class_6880<class_1887> entry) { return levels.getOrDefault(entry, 0); }
}
