// Stand-in for Minecraft's ServerPlayerEntity: death and respawn.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;

public class class_3222 extends class_1657 {
	public class_3222(class_3218 world) { super(world); }

	public class_3218 method_51469() { return (class_3218) world; }

	boolean keepInventory() { return method_51469().method_64395().method_76185(class_1928.field_19389); }

	public boolean die() {
		if (keepInventory()) return false;
		inventory.method_7388();
		return !experienceDroppingDisabled;
	}

	public class_3222 respawn() {
		class_3222 next = new class_3222(method_51469());
		if (keepInventory()) {
			for (int i = 0; i < inventory.method_5439(); i++) next.inventory.method_5447(i, inventory.method_5438(i));
			// Copies only the level, not Minecraft's total and progress.
			next.field_7520 = field_7520;
		}
		ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(this, next, false);
		return next;
	}
}
