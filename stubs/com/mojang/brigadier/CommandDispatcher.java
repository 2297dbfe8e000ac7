// Stand-in for Mojang's brigadier CommandDispatcher: the command tree; parses a line against it and runs the command.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true);

    public CommandNode<S> getRoot() { return this.root; }

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        this.root.addChild(command.build());
        return this.root.getChild(command.getLiteral());
    }

    public int execute(String input, S source) throws CommandSyntaxException { return execute(parse(input, source)); }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        StringReader reader = parse.getReader();
        if (reader.canRead()) {
            if (parse.getExceptions().size() == 1) throw parse.getExceptions().values().iterator().next();
            throw new CommandSyntaxException(reader.getCursor() == 0 ? "Unknown command" : "Incorrect argument for command", reader.getString(), reader.getCursor());
        }
        if (parse.getContext().getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command", reader.getString(), reader.getCursor());
        return parse.getContext().getCommand().run(parse.getContext().build(reader.getString()));
    }

    public ParseResults<S> parse(String command, S source) {
        return parseNodes(this.root, new StringReader(command), new CommandContextBuilder<>(source));
    }

    /** Tries each usable child in turn; a parse that reads the whole line wins, else the one that read furthest. */
    private ParseResults<S> parseNodes(CommandNode<S> node, StringReader reader, CommandContextBuilder<S> context) {
        Map<CommandNode<S>, CommandSyntaxException> errors = new LinkedHashMap<>();
        ParseResults<S> best = null;
        for (CommandNode<S> child : node.getChildren()) {
            if (!child.canUse(context.getSource())) continue;
            StringReader r = new StringReader(reader);
            CommandContextBuilder<S> c = context.copy();
            try {
                child.parse(r, c);
                if (r.canRead() && r.peek() != ' ') throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", r.getString(), r.getCursor());
            } catch (CommandSyntaxException e) {
                errors.put(child, e);
                continue;
            }
            c.withCommand(child.getCommand());
            ParseResults<S> result;
            if (r.canRead(2)) {
                r.skip();
                result = parseNodes(child, r, c);
            } else {
                result = new ParseResults<>(c, r, Map.of());
            }
            if (!result.getReader().canRead()) return result;
            if (best == null || result.getReader().getCursor() > best.getReader().getCursor()) best = result;
        }
        return best != null ? best : new ParseResults<>(context, reader, errors);
    }
}
