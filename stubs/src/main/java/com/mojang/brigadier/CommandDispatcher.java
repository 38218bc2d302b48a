// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		// Drops any root of the same name; real Brigadier instead merges the new command and its
		// children into the existing node.
		roots.removeIf(root -> root.name.equals(command.name));
		roots.add(command);
	}

	// Each word goes to the literal child of that name, else to the first argument child that parses it.
	public ParseResults<S> parse(String command, S source) {
		CommandContext<S> context = new CommandContext<>(source);
		List<ArgumentBuilder<S, ?>> children = roots;
		ArgumentBuilder<S, ?> node = null;
		CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command: " + command);
		for (String word : command.trim().split(" +")) {
			node = children.stream().filter(c -> c.type == null && c.name.equals(word)).findFirst().orElse(null);
			for (ArgumentBuilder<S, ?> child : children) {
				try {
					if (node == null && child.type != null) {
						context.arguments().put(child.name, child.type.parse(word));
						node = child;
					}
				} catch (CommandSyntaxException e) {
					error = e;
				}
			}
			if (node == null)
				return new ParseResults<>(context, null, error);
			children = node.arguments;
		}
		return new ParseResults<>(context, node.command, node.command == null ? error : null);
	}

	public int execute(ParseResults<S> parse) throws CommandSyntaxException {
		if (parse.exception() != null)
			throw parse.exception();
		return parse.command().run(parse.getContext());
	}
}
