// Stand-in for Brigadier's CommandDispatcher: runs registered literal commands.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> literals = new HashMap<>();

	public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
		literals.put(command.literal, command);
		return command;
	}

	/**
	 * Matches the whole trimmed input to one literal; Brigadier parses nodes and arguments.
	 */
	public int execute(String input, S source) {
		LiteralArgumentBuilder<S> command = literals.get(input.trim());
		if (command == null || command.command == null)
			throw new IllegalArgumentException("Unknown or incomplete command: " + input);
		return command.command.run(new CommandContext<>(source));
	}
}
