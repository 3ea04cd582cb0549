/*
 * Client-side entrypoint whose initializer is empty, so the client runs no setup of its own.
 */
package velretra.keepinvelse.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class KeepInventoryElseClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
