// Stand-in for Minecraft's dedicated server: loads the mod, then runs console lines from standard input.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2168;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

/**
 * Builds one world and player, loads the mod and fires command registration, then runs each
 * standard-input line: a leading slash runs it as the level-0 player, otherwise it runs as the
 * level-4 console, which also takes shortcuts handled directly.
 */
public class Main {
	public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	public final class_3218 world = new class_3218();
	public class_3222 player = new class_3222(world);
	final PrintStream out;
	final class_2168 console, playerSource;

	public Main(PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		console = new class_2168("Server", 4, out);
		playerSource = new class_2168("Player", 0, out);
		FabricLoader.getInstance().load();
		// Passes null registry access and environment, where Fabric supplies real values.
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
	}

	public static void main(String[] args) throws Exception {
		Main server = new Main(System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) server.run(line);
	}

	public void run(String line) {
		class_2168 source = line.startsWith("/") ? playerSource : console;
		String command = line.startsWith("/") ? line.substring(1) : line;
		String[] words = command.trim().split(" +");
		try {
			if (command.endsWith("\t")) out.println(String.join(" ", dispatcher.suggest(command.substring(0, command.length() - 1), source)));
			else if (source == playerSource) dispatcher.execute(command, source);
			else switch (words[0]) {
				case "give" -> give(words);
				case "xp" -> player.field_7520 = Integer.parseInt(words[1]);
				case "gamerule" -> world.method_64395().values.put(words[1], Boolean.parseBoolean(words[2]));
				case "kill" -> kill();
				case "inv" -> inv(player);
				default -> dispatcher.execute(command, source);
			}
		} catch (Exception e) {
			out.println(e.getMessage());
		}
	}

	void give(String[] words) {
		class_1792 item = class_1802.byId.get(words[1]);
		if (item == null) {
			out.println("Unknown item: " + words[1]);
			return;
		}
		class_1799 stack = new class_1799(item, words.length > 2 ? Integer.parseInt(words[2]) : 1);
		Map<class_6880<class_1887>, Integer> levels = new LinkedHashMap<>();
		for (int i = 3; i < words.length; i++) {
			String[] parts = words[i].split(":");
			int n = parts.length, level = parts[n - 1].matches("\\d+") ? Integer.parseInt(parts[--n]) : 1;
			class_2960 id = class_2960.method_60655(n > 1 ? parts[0] : "minecraft", parts[n - 1]);
			levels.put(new class_6880<>(class_5321.method_29179(class_7924.field_41265, id)), level);
		}
		if (!levels.isEmpty()) stack.method_57379(class_9334.field_49633, new class_9304(levels));
		class_1661 inventory = player.method_31548();
		for (int slot = 0; slot < inventory.method_5439(); slot++) {
			if (!inventory.method_5438(slot).method_7960()) continue;
			inventory.method_5447(slot, stack);
			out.println("Gave " + stack);
			return;
		}
		out.println("Inventory full");
	}

	void kill() {
		world.drops.clear();
		boolean xpDropped = player.die();
		player = player.respawn();
		out.println("Dropped: " + world.drops);
		out.println("XP dropped: " + xpDropped);
		inv(player);
	}

	void inv(class_1657 player) {
		out.println("Levels: " + player.field_7520);
		class_1661 inventory = player.method_31548();
		for (int slot = 0; slot < inventory.method_5439(); slot++) {
			if (!inventory.method_5438(slot).method_7960()) out.println("  slot " + slot + ": " + inventory.method_5438(slot));
		}
	}
}
