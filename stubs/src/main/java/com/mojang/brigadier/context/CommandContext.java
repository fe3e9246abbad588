// Stand-in for Brigadier (Mojang's command library): the source and parsed arguments of a running command.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
    private final S source;
    private final Map<String, Object> arguments;

    public CommandContext(S source, Map<String, Object> arguments) {
        this.source = source;
        this.arguments = arguments;
    }

    public S getSource() {
        return source;
    }

    /**
     * An unknown name gives null here; Brigadier throws IllegalArgumentException.
     */
    public <V> V getArgument(String name, Class<V> clazz) {
        return clazz.cast(arguments.get(name));
    }
}
