// Stand-in for Brigadier (Mojang's command library): a node of the command tree, built fluently.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    protected final String name;
    private final Map<String, ArgumentBuilder<S, ?>> children = new LinkedHashMap<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    protected ArgumentBuilder(String name) {
        this.name = name;
    }

    // A child with a name already there merges into it (its command and children), as registering "worka" twice does.
    @SuppressWarnings("unchecked")
    public T then(ArgumentBuilder<S, ?> child) {
        ArgumentBuilder<S, ?> existing = children.putIfAbsent(child.name, child);
        if (existing != null) {
            if (child.command != null) {
                existing.command = child.command;
            }
            child.children.values().forEach(existing::then);
        }
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T executes(Command<S> command) {
        this.command = command;
        return (T) this;
    }

    public Command<S> getCommand() {
        return command;
    }

    // Whether this node takes the typed word (an argument stores its value); a bad argument is a syntax error.
    protected abstract boolean accepts(String word, Map<String, Object> arguments) throws CommandSyntaxException;

    // The first child, in the order added, that the source may use and that takes the word; else the first error, or null.
    public ArgumentBuilder<S, ?> child(String word, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        CommandSyntaxException error = null;
        for (ArgumentBuilder<S, ?> child : children.values()) {
            try {
                if (child.requirement.test(source) && child.accepts(word, arguments)) {
                    return child;
                }
            } catch (CommandSyntaxException e) {
                if (error == null) {
                    error = e;
                }
            }
        }
        if (error != null) {
            throw error;
        }
        return null;
    }
}
