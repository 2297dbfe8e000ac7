// Stand-in for Mojang's brigadier CommandNode: a literal word or a typed argument, with its children and command.
package com.mojang.brigadier.tree;

import java.util.*;
import java.util.function.Predicate;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandNode<S> {
    private final String name;
    private final ArgumentType<?> type;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private Command<S> command;
    private final Predicate<S> requirement;

    /** type null: a literal that must be typed as its name. */
    public CommandNode(String name, ArgumentType<?> type, Command<S> command, Predicate<S> requirement) {
        this.name = name;
        this.type = type;
        this.command = command;
        this.requirement = requirement;
    }

    public String getName() { return this.name; }
    public ArgumentType<?> getType() { return this.type; }
    public Command<S> getCommand() { return this.command; }
    public Predicate<S> getRequirement() { return this.requirement; }
    public boolean canUse(S source) { return this.requirement.test(source); }
    public CommandNode<S> getChild(String name) { return this.children.get(name); }

    /** Literals first, then arguments, each in the order added. */
    public Collection<CommandNode<S>> getChildren() {
        List<CommandNode<S>> list = new ArrayList<>(this.children.values());
        list.sort(Comparator.comparing(n -> n.type != null));
        return list;
    }

    /** Adds a child; one of the same name is merged into the existing one. */
    public void addChild(CommandNode<S> node) {
        CommandNode<S> existing = this.children.get(node.name);
        if (existing == null) {
            this.children.put(node.name, node);
            return;
        }
        if (node.command != null) existing.command = node.command;
        for (CommandNode<S> child : node.children.values()) existing.addChild(child);
    }

    /** Reads this node's part of the line into the context, or throws leaving the reader where it was. */
    public void parse(StringReader reader, CommandContextBuilder<S> context) throws CommandSyntaxException {
        int start = reader.getCursor();
        if (this.type == null) {
            if (!reader.getString().startsWith(this.name, start) || (reader.canRead(this.name.length() + 1) && reader.getString().charAt(start + this.name.length()) != ' ')) {
                throw new CommandSyntaxException("Unknown command", reader.getString(), start);
            }
            reader.setCursor(start + this.name.length());
        } else {
            try {
                context.withArgument(this.name, this.type.parse(reader));
            } catch (CommandSyntaxException e) {
                reader.setCursor(start);
                throw e;
            }
        }
    }
}
