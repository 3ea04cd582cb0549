// Stand-in for Brigadier's ArgumentBuilder, which also serves as its own tree node.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

/**
 * Unlike Brigadier, no node is built: the builder itself sits in the tree, so later changes still
 * apply.
 */
public abstract class ArgumentBuilder<S> {
	public final String name;
	public final List<ArgumentBuilder<S>> children = new ArrayList<>();
	public Command<S> command;
	public Predicate<S> requirement = source -> true;

	ArgumentBuilder(String name) { this.name = name; }

	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		children.add(child);
		return this;
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	public ArgumentBuilder<S> requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return this;
	}

	public abstract Object parse(String word) throws CommandSyntaxException;

	public abstract void suggest(CommandContext<S> context, SuggestionsBuilder builder) throws CommandSyntaxException;
}
