// Stand-in for Fabric Loader: loads the mod from fabric.mod.json on the classpath.
package net.fabricmc.loader.api;

import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;

public class FabricLoader {
	static final FabricLoader instance = new FabricLoader();
	public final List<Class<?>> mixins = new ArrayList<>();

	public static FabricLoader getInstance() { return instance; }

	/**
	 * Relative to the working directory, unlike Fabric's absolute config path.
	 */
	public Path getConfigDir() { return Path.of("config"); }

	public void load() throws ReflectiveOperationException {
		JsonObject mod = read("fabric.mod.json");
		for (JsonElement entry : mod.getAsJsonArray("mixins")) {
			if (entry.isJsonObject() && entry.getAsJsonObject().get("environment").getAsString().equals("client")) continue;
			JsonObject config = read(entry.isJsonObject() ? entry.getAsJsonObject().get("config").getAsString() : entry.getAsString());
			for (JsonElement mixin : config.getAsJsonArray("mixins")) mixins.add(Class.forName(config.get("package").getAsString() + "." + mixin.getAsString()));
		}
		// Runs only main entrypoints; Fabric also runs server or client ones.
		for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
		}
	}

	static JsonObject read(String resource) {
		return JsonParser.parseReader(new InputStreamReader(FabricLoader.class.getClassLoader().getResourceAsStream(resource))).getAsJsonObject();
	}
}
