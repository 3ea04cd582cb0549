/*
 * Registers a /keepinvelse command tree with get, set and reset branches that read and change the
 * shared Config. Each branch that takes a key suggests Config's key names but still checks the key
 * itself, answering an unknown key with an error and result 0. Set and reset persist through
 * Config, which saves on every change. Values print without a decimal part when they are whole.
 */
package velretra.keepinvelse;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2561;

public final class KeepInvelseCommand {
	/**
	 * Suggestions come from the live key set, so a key added to DEFAULTS is offered without
	 * touching this class.
	 */
	private static final SuggestionProvider<class_2168> KEYS =
			(ctx, builder) -> class_2172.method_9265(Config.get().keys(), builder);

	private KeepInvelseCommand() {}

	/**
	 * The value argument has a minimum of 0, so Brigadier rejects negative prices and percentages
	 * before set() runs. The key is a plain or quoted string, so its validity is only checked in
	 * the handlers.
	 */
	public static void register() {
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
				dispatcher.register(class_2170.method_9247("keepinvelse")
						.requires(class_2170.method_71774(class_2170.field_31839))
						.then(class_2170.method_9247("get")
								.executes(KeepInvelseCommand::getAll)
								.then(class_2170.method_9244("key", StringArgumentType.string()).suggests(KEYS)
										.executes(KeepInvelseCommand::getOne)))
						.then(class_2170.method_9247("set")
								.then(class_2170.method_9244("key", StringArgumentType.string()).suggests(KEYS)
										.then(class_2170.method_9244("value", DoubleArgumentType.doubleArg(0))
												.executes(KeepInvelseCommand::set))))
						.then(class_2170.method_9247("reset")
								.executes(KeepInvelseCommand::resetAll)
								.then(class_2170.method_9244("key", StringArgumentType.string()).suggests(KEYS)
										.executes(KeepInvelseCommand::resetOne)))));
	}

	private static int getAll(CommandContext<class_2168> ctx) {
		Config cfg = Config.get();
		ctx.getSource().method_9226(() -> class_2561.method_43470("KeepInventoryElse config:"), false);
		for (String key : cfg.keys()) {
			ctx.getSource().method_9226(() -> class_2561.method_43470("  " + key + " = " + format(cfg.value(key))), false);
		}
		return 1;
	}

	private static int getOne(CommandContext<class_2168> ctx) {
		String key = StringArgumentType.getString(ctx, "key");
		Config cfg = Config.get();
		// Suggestions are only hints; a typed key may still be unknown.
		if (!cfg.has(key)) {
			ctx.getSource().method_9213(class_2561.method_43470("Unknown key: " + key));
			return 0;
		}
		ctx.getSource().method_9226(() -> class_2561.method_43470(key + " = " + format(cfg.value(key))), false);
		return 1;
	}

	private static int set(CommandContext<class_2168> ctx) {
		String key = StringArgumentType.getString(ctx, "key");
		double v = DoubleArgumentType.getDouble(ctx, "value");
		Config cfg = Config.get();
		if (!cfg.has(key)) {
			ctx.getSource().method_9213(class_2561.method_43470("Unknown key: " + key));
			return 0;
		}
		cfg.set(key, v);
		ctx.getSource().method_9226(() -> class_2561.method_43470("Set " + key + " = " + format(v)), true);
		return 1;
	}

	private static int resetAll(CommandContext<class_2168> ctx) {
		Config.get().resetAll();
		ctx.getSource().method_9226(() -> class_2561.method_43470("Reset all KeepInventoryElse values to defaults."), true);
		return 1;
	}

	private static int resetOne(CommandContext<class_2168> ctx) {
		String key = StringArgumentType.getString(ctx, "key");
		Config cfg = Config.get();
		if (!cfg.has(key)) {
			ctx.getSource().method_9213(class_2561.method_43470("Unknown key: " + key));
			return 0;
		}
		cfg.reset(key);
		// The value is read back after the reset so the message shows the default now in force.
		ctx.getSource().method_9226(() -> class_2561.method_43470("Reset " + key + " = " + format(cfg.value(key))), true);
		return 1;
	}

	private static String format(double d) {
		// Whole finite numbers print through a long cast, so 5.0 shows as 5 while 0.5 stays 0.5.
		// Infinity is excluded because the cast would clamp it to Long.MAX_VALUE.
		if (d == Math.floor(d) && !Double.isInfinite(d)) return String.valueOf((long) d);
		return String.valueOf(d);
	}
}
