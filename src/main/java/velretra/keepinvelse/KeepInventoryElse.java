/*
 * Mod entry point. It loads the config eagerly, registers the command, and hooks the step that
 * copies data from an old player entity to its replacement. After a death, unless the
 * keep-inventory rule is on, every slot of the old inventory is copied into the new player's
 * inventory, carrying over whatever the old one held at that point.
 */
package velretra.keepinvelse;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.class_1661;
import net.minecraft.class_1887;
import net.minecraft.class_1928;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KeepInventoryElse implements ModInitializer {
	public static final String MOD_ID = "keepinventoryelse";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Registry key for the soulbound enchantment in this mod's namespace; DeathHandler compares
	 * enchantment holders against it.
	 */
	public static final class_5321<class_1887> SOULBOUND =
			class_5321.method_29179(class_7924.field_41265, class_2960.method_60655(MOD_ID, "soulbound"));

	@Override
	public void onInitialize() {
		// Calling get() here creates the config file at startup rather than at the first command.
		Config.get();
		KeepInvelseCommand.register();

		ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
			if (alive) return;
			/* Only the respawn after a death is handled; with the keep-inventory rule on, the game keeps everything itself. */
			if (newPlayer.method_51469().method_64395().method_76185(class_1928.field_19389)) return;

			// Any failure is logged and swallowed so the respawn still goes ahead, and slots
			// copied before the failure stay copied.
			try {
				class_1661 oldInv = oldPlayer.method_31548();
				class_1661 newInv = newPlayer.method_31548();
				int size = oldInv.method_5439();
				// The loop uses the old inventory's size, so the new inventory must be at least as
				// large.
				for (int i = 0; i < size; i++) {
					newInv.method_5447(i, oldInv.method_5438(i));
				}
			} catch (Throwable t) {
				LOGGER.error("[KeepInventoryElse] respawn inventory copy crashed", t);
			}
		});

		LOGGER.info("KeepInventoryElse loaded.");
	}
}
