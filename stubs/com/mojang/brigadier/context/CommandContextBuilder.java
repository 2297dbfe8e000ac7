// Stand-in for Mojang's brigadier CommandContextBuilder: the context as parsing fills it.
package com.mojang.brigadier.context;

import java.util.LinkedHashMap;
import java.util.Map;
import com.mojang.brigadier.Command;

public class CommandContextBuilder<S> {
    private final S source;
    private final Map<String, Object> arguments = new LinkedHashMap<>();
    private Command<S> command;

    public CommandContextBuilder(S source) { this.source = source; }

    public CommandContextBuilder<S> copy() {
        CommandContextBuilder<S> copy = new CommandContextBuilder<>(this.source);
        copy.arguments.putAll(this.arguments);
        copy.command = this.command;
        return copy;
    }

    public S getSource() { return this.source; }
    public Map<String, Object> getArguments() { return this.arguments; }
    public Command<S> getCommand() { return this.command; }
    public CommandContextBuilder<S> withArgument(String name, Object value) { this.arguments.put(name, value); return this; }
    public CommandContextBuilder<S> withCommand(Command<S> command) { this.command = command; return this; }
    public CommandContext<S> build(String input) { return new CommandContext<>(this.source, input, new LinkedHashMap<>(this.arguments), this.command); }
}
