// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	final class_1792 item;
	int count, damage;
	final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean method_7960() { return item == null || count <= 0; }

	/**
	 * Ignores unbreakable, unlike Minecraft.
	 */
	public boolean method_7963() { return method_7936() > 0; }

	public class_1792 method_7909() { return item; }

	public int method_7947() { return count; }

	public void method_7939(int count) { this.count = count; }

	/**
	 * Copying the empty stack makes a new stack; Minecraft returns EMPTY.
	 */
	public class_1799 method_7972() {
		class_1799 copy = new class_1799(item, count);
		copy.damage = damage;
		copy.components.putAll(components);
		return copy;
	}

	public int method_7936() { return item == null ? 0 : item.maxDamage(); }

	public int method_7919() { return damage; }

	/**
	 * Stores any value; Minecraft clamps damage to 0..max.
	 */
	public void method_7974(int damage) { this.damage = damage; }

	@SuppressWarnings("unchecked")
	public <T> T method_58695(class_9331<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }

	public <T> void method_57379(class_9331<T> type, T value) { components.put(type, value); }

	public String toString() {
		class_9304 enchantments = method_58695(class_9334.field_49633, class_9304.field_49385);
		return count + " " + item + (method_7963() ? " " + damage + "/" + method_7936() : "")
				+ (enchantments.levels().isEmpty() ? "" : " " + enchantments.levels());
	}
}
