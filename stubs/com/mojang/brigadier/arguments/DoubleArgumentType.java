// Stand-in for Brigadier's DoubleArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
	final double minimum;

	DoubleArgumentType(double minimum) { this.minimum = minimum; }

	public static DoubleArgumentType doubleArg(double min) { return new DoubleArgumentType(min); }

	public static double getDouble(CommandContext<?> context, String name) { return context.getArgument(name, Double.class); }

	public Double parse(String word) throws CommandSyntaxException {
		double value;
		try {
			// Double.parseDouble also takes forms such as 1e3 or NaN that Brigadier's reader
			// rejects.
			value = Double.parseDouble(word);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Expected double, found '" + word + "'");
		}
		if (value < minimum) throw new CommandSyntaxException("Double must not be less than " + minimum + ", found " + value);
		return value;
	}
}
