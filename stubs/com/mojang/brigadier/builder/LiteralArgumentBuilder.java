// Stand-in: LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

import java.util.HashMap;
import java.util.Map;

public class LiteralArgumentBuilder<S> {
    public final String literal;
    public final Map<String, Command<S>> commands = new HashMap<>();

    public LiteralArgumentBuilder(String literal) { this.literal = literal; }

    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        // Copies the child's current commands under space-joined keys, unlike Brigadier's node
        // tree.
        child.commands.forEach((words, command) -> commands.put(" " + child.literal + words, command));
        return this;
    }

    public LiteralArgumentBuilder<S> executes(Command<S> command) {
        commands.put("", command);
        return this;
    }
}
