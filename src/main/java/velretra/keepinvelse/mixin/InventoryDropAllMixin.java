package velretra.keepinvelse.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1661;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import velretra.keepinvelse.DeathHandler;
import velretra.keepinvelse.KeepInventoryElse;

/**
 * Replaces the inventory's drop-all pass with the mod's own death handling.
 * If that handling throws, the vanilla drops run instead.
 */
@Mixin(class_1661.class)
public class InventoryDropAllMixin {
    @Shadow
    @Final
    public class_1657 field_7546;

    @Inject(method = "method_7388", at = @At("HEAD"), cancellable = true)
    private void keepinventoryelse$onDropAll(CallbackInfo ci) {
        // Only handle deaths on the server side
        if (field_7546.method_73183().method_8608()) {
            // On the client side nothing is handled and the vanilla pass runs as usual.
            return;
        }
        try {
            // Deaths are handled once here, and the cancel comes only after the handler returns,
            // so vanilla drops are skipped only when it succeeds.
            DeathHandler.handle(field_7546);
            ci.cancel();
        } catch (Throwable t) {
            KeepInventoryElse.LOGGER.error("[KeepInventoryElse] death handling crashed; falling back to vanilla drops", t);
        }
    }
}
