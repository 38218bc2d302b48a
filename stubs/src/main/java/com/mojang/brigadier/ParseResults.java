// Stand-in for Minecraft 1.20.4 / NeoForge 20.4: only what the mod calls.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record ParseResults<S>(CommandContext<S> getContext, Command<S> command, CommandSyntaxException exception) {
}
