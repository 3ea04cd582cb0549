// Stand-in for Minecraft's PlayerInventory, with the Mixin stand-in's HEAD injection into dropAll.
package net.minecraft;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_1661 {
	public final class_1657 field_7546;
	final class_1799[] slots = new class_1799[41];

	public class_1661(class_1657 player) {
		field_7546 = player;
		Arrays.fill(slots, class_1799.field_8037);
	}

	public int method_5439() { return slots.length; }

	public class_1799 method_5438(int slot) { return slots[slot]; }

	public void method_5447(int slot, class_1799 stack) { slots[slot] = stack; }

	public void method_7388() {
		if (injectHead("method_7388")) return;
		for (int i = 0; i < slots.length; i++) {
			if (slots[i].method_7960()) continue;
			field_7546.method_7328(slots[i], true);
			slots[i] = class_1799.field_8037;
		}
	}

	boolean injectHead(String target) {
		CallbackInfo ci = new CallbackInfo(target, true);
		try {
			for (Class<?> mixin : FabricLoader.getInstance().mixins) {
				for (Method method : mixin.getDeclaredMethods()) {
					Inject inject = method.getAnnotation(Inject.class);
					if (inject == null || !List.of(inject.method()).contains(target) || !inject.at()[0].value().equals("HEAD")) continue;
					Object instance = mixin.getDeclaredConstructor().newInstance();
					for (Field field : mixin.getDeclaredFields()) {
						// Shadow fields get a copy; unlike Mixin, writing them leaves this
						// inventory unchanged.
						if (field.isAnnotationPresent(Shadow.class)) field.set(instance, getClass().getField(field.getName()).get(this));
					}
					method.setAccessible(true);
					method.invoke(instance, ci);
					if (ci.isCancelled()) return true;
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return false;
	}
}
