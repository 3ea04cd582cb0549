// Stand-in for Minecraft's Item.
package net.minecraft;

/**
 * No maximum stack count here, unlike Minecraft items.
 */
public record class_1792(String id, int maxDamage) {
	public String toString() { return id; }
}
