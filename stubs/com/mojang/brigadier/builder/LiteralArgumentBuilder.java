// Stand-in for Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S> {
	public LiteralArgumentBuilder(String name) { super(name); }

	public Object parse(String word) { return word.equals(name) ? word : null; }

	public void suggest(CommandContext<S> context, SuggestionsBuilder builder) {
		// Case-sensitive, unlike Brigadier's lowercase prefix match.
		if (name.startsWith(builder.getRemaining())) builder.suggest(name);
	}
}
