// Stand-in for Minecraft's RegistryKeys.
package net.minecraft;

/**
 * Holds only the enchantment registry key.
 */
public class class_7924 {
	public static final class_5321<Object> field_41265 = new class_5321<>(null, class_2960.method_60655("minecraft", "enchantment"));
}
