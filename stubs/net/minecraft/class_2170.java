// Stand-in for Minecraft's CommandManager.
package net.minecraft;

import java.util.function.Predicate;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

public class class_2170 {
	public static final int field_31839 = 2;

	public static LiteralArgumentBuilder<class_2168> method_9247(String name) { return new LiteralArgumentBuilder<>(name); }

	public static <T> RequiredArgumentBuilder<class_2168> method_9244(String name, ArgumentType<T> type) { return new RequiredArgumentBuilder<>(name, type); }

	public static Predicate<class_2168> method_71774(int level) { return source -> source.level >= level; }
}
