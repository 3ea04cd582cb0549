// Stand-in for Minecraft's CommandSource.
package net.minecraft;

import java.util.concurrent.CompletableFuture;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public interface class_2172 {
	static CompletableFuture<Suggestions> method_9265(Iterable<String> candidates, SuggestionsBuilder builder) {
		for (String candidate : candidates) {
			// Case-sensitive prefix only; Minecraft also matches after underscores.
			if (candidate.startsWith(builder.getRemaining())) builder.suggest(candidate);
		}
		return builder.buildFuture();
	}
}
