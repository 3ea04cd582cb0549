// Stand-in for Brigadier's CommandDispatcher: walks the tree of builders word by word.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public class CommandDispatcher<S> {
	final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

	/**
	 * Returns nothing, unlike Brigadier, which returns the built node.
	 */
	public void register(ArgumentBuilder<S> command) { root.then(command); }

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		// Splits on runs of spaces, so, unlike Brigadier, no quoted argument can hold a space.
		ArgumentBuilder<S> node = walk(input.trim().split(" +"), source, arguments);
		if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command");
		return node.command.run(new CommandContext<>(source, arguments));
	}

	public List<String> suggest(String input, S source) {
		int cut = input.lastIndexOf(' ');
		SuggestionsBuilder builder = new SuggestionsBuilder(input.substring(cut + 1));
		Map<String, Object> arguments = new HashMap<>();
		try {
			ArgumentBuilder<S> node = walk(cut < 0 ? new String[0] : input.substring(0, cut).trim().split(" +"), source, arguments);
			for (ArgumentBuilder<S> child : node.children) {
				if (child.requirement.test(source)) child.suggest(new CommandContext<>(source, arguments), builder);
			}
		} catch (CommandSyntaxException e) {
			return List.of();
		}
		return builder.buildFuture().join().list();
	}

	ArgumentBuilder<S> walk(String[] words, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		ArgumentBuilder<S> node = root;
		for (String word : words) {
			ArgumentBuilder<S> next = null;
			CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command");
			for (ArgumentBuilder<S> child : node.children) {
				if (!child.requirement.test(source)) continue;
				try {
					// The first child that parses wins, with none of Brigadier's comparison of
					// branches.
					Object value = child.parse(word);
					if (value == null) continue;
					arguments.put(child.name, value);
					next = child;
					break;
				} catch (CommandSyntaxException e) {
					error = e;
				}
			}
			if (next == null) throw error;
			node = next;
		}
		return node;
	}
}
