// Stand-in for Brigadier's RequiredArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public class RequiredArgumentBuilder<S> extends ArgumentBuilder<S> {
	final ArgumentType<?> type;
	SuggestionProvider<S> provider;

	public RequiredArgumentBuilder(String name, ArgumentType<?> type) {
		super(name);
		this.type = type;
	}

	public RequiredArgumentBuilder<S> suggests(SuggestionProvider<S> provider) {
		this.provider = provider;
		return this;
	}

	public Object parse(String word) throws CommandSyntaxException { return type.parse(word); }

	public void suggest(CommandContext<S> context, SuggestionsBuilder builder) throws CommandSyntaxException {
		// Without a provider nothing is suggested; Brigadier would ask the argument type instead.
		if (provider != null) provider.getSuggestions(context, builder);
	}
}
