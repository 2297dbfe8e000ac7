// Stand-in for Mojang's brigadier CommandSyntaxException: a command line that does not parse or a command that fails.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    private final String input;
    private final int cursor;

    public CommandSyntaxException(String message) { this(message, null, -1); }

    public CommandSyntaxException(String message, String input, int cursor) {
        super(message, null, false, false);
        this.input = input;
        this.cursor = cursor;
    }

    public String getRawMessage() { return super.getMessage(); }

    @Override
    public String getMessage() {
        return this.input == null || this.cursor < 0 ? super.getMessage() : super.getMessage() + " at position " + this.cursor + ": " + this.input.substring(0, Math.min(this.cursor, this.input.length())) + "<--[HERE]";
    }
}
