/*
 * Keeps the mod's tunable numbers as named doubles, read from and written to a pretty-printed JSON
 * file in the Fabric config directory. The first call to get() creates and loads the shared
 * instance, and every later change rewrites the whole map to disk. DEFAULTS fixes which keys are
 * accepted: load, set and reset ignore any other key, so an unknown entry in the file is gone
 * after the next save.
 */
package velretra.keepinvelse;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;

public final class Config {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final Path PATH = FabricLoader.getInstance()
			.getConfigDir().resolve("keepinventoryelse.json");

	/**
	 * Insertion order is kept, so keys() and the saved file always list entries in this order.
	 * Material entries are in levels, block_multiplier is a factor, and the *_percent entries are
	 * percentages.
	 */
	private static final Map<String, Double> DEFAULTS = new LinkedHashMap<>();
	static {
		DEFAULTS.put("diamond", 5.0);
		DEFAULTS.put("emerald", 5.0);
		DEFAULTS.put("netherite", 5.0);
		DEFAULTS.put("iron", 0.5);
		DEFAULTS.put("gold", 0.5);
		DEFAULTS.put("copper", 0.5);
		DEFAULTS.put("coal", 0.5);
		DEFAULTS.put("redstone", 0.5);
		DEFAULTS.put("lapis", 0.5);
		DEFAULTS.put("quartz", 0.5);
		DEFAULTS.put("amethyst", 0.5);
		DEFAULTS.put("nugget", 1.0);
		DEFAULTS.put("block_multiplier", 9.0);
		DEFAULTS.put("soulbound_base_percent", 25.0);
		DEFAULTS.put("soulbound_per_unbreaking_percent", 5.0);
		DEFAULTS.put("non_soulbound_percent", 50.0);
	}

	private static Config instance;

	/**
	 * The instance is created lazily and without locking; if no file exists yet, load() writes the
	 * defaults out.
	 */
	public static Config get() {
		if (instance == null) {
			instance = new Config();
			instance.load();
		}
		return instance;
	}

	private final Map<String, Double> values = new LinkedHashMap<>(DEFAULTS);

	private Config() {}

	public Set<String> keys() { return DEFAULTS.keySet(); }

	public boolean has(String key) { return DEFAULTS.containsKey(key); }

	public double value(String key) {
		// The DEFAULTS and 0.0 fallbacks only matter for keys outside DEFAULTS, because values
		// starts as a copy of it and never loses a key.
		return values.getOrDefault(key, DEFAULTS.getOrDefault(key, 0.0));
	}

	public void set(String key, double v) {
		if (DEFAULTS.containsKey(key)) { values.put(key, v); save(); }
	}

	public void reset(String key) {
		if (DEFAULTS.containsKey(key)) { values.put(key, DEFAULTS.get(key)); save(); }
	}

	public void resetAll() {
		values.clear();
		values.putAll(DEFAULTS);
		save();
	}

	/**
	 * Turns a level amount into whole tenths, rounding half up: 0.5 gives 5, 5.0 gives 50, and
	 * 0.25 gives 3.
	 */
	public int materialDeciLevels(String key) {
		return (int) Math.round(value(key) * 10.0);
	}

	public double blockMultiplier() { return value("block_multiplier"); }
	/**
	 * Percent keys are stored as percentages and returned as fractions, so 25.0 becomes 0.25.
	 */
	public double soulboundBaseFraction() { return value("soulbound_base_percent") / 100.0; }
	public double soulboundPerUnbreakingFraction() { return value("soulbound_per_unbreaking_percent") / 100.0; }
	public double nonSoulboundFraction() { return value("non_soulbound_percent") / 100.0; }

	public void load() {
		// A missing file is created from the current values, which are the defaults when get()
		// calls this.
		if (!Files.exists(PATH)) { save(); return; }
		try (Reader reader = Files.newBufferedReader(PATH)) {
			// Gson returns null for an empty file. A malformed file throws before the loop and is
			// caught below, leaving values unchanged.
			Map<String, Double> loaded = GSON.fromJson(reader, new TypeToken<Map<String, Double>>() {}.getType());
			if (loaded != null) {
				for (Map.Entry<String, Double> entry : loaded.entrySet()) {
					if (DEFAULTS.containsKey(entry.getKey()) && entry.getValue() != null) {
						values.put(entry.getKey(), entry.getValue());
					}
				}
			}
		} catch (Exception ex) {
			KeepInventoryElse.LOGGER.warn("Failed to read config, using defaults.", ex);
		}
	}

	public void save() {
		try {
			Files.createDirectories(PATH.getParent());
			try (Writer writer = Files.newBufferedWriter(PATH)) {
				GSON.toJson(values, writer);
			}
		} catch (IOException ex) {
			KeepInventoryElse.LOGGER.warn("Failed to write config.", ex);
		}
	}
}
