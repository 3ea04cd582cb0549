// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

import java.io.PrintStream;
import java.util.function.Supplier;

public class class_2168 {
	final String name;
	final int level;
	final PrintStream output;

	public class_2168(String name, int level, PrintStream output) {
		this.name = name;
		this.level = level;
		this.output = output;
	}

	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
		output.println(feedback.get());
		// Echoes to the same stream instead of to other operators.
		if (broadcastToOps) output.println("[" + name + ": " + feedback.get() + "]");
	}

	public void method_9213(class_2561 error) { output.println(error); }
}
