// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 {
	public int field_7520;
	final class_1661 inventory = new class_1661(this);
	final class_1937 world;
	boolean experienceDroppingDisabled;

	public class_1657(class_1937 world) { this.world = world; }

	public class_1661 method_31548() { return inventory; }

	public class_1937 method_73183() { return world; }

	public void method_41329() { experienceDroppingDisabled = true; }

	/**
	 * Only records the stack: no entity, and ownership is ignored.
	 */
	public void method_7328(class_1799 stack, boolean retainOwnership) { world.drops.add(stack); }
}
