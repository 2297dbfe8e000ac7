// Stand-in for Forge's CommandEvent: posted on the game bus before a parsed command runs; cancelling stops it.
package net.minecraftforge.event;

import com.mojang.brigadier.ParseResults;
import net.minecraft.commands.CommandSourceStack;

@net.minecraftforge.eventbus.api.Cancelable
public class CommandEvent extends net.minecraftforge.eventbus.api.Event {
    private ParseResults<CommandSourceStack> parse;

    public CommandEvent(ParseResults<CommandSourceStack> parse) { this.parse = parse; }

    public ParseResults<CommandSourceStack> getParseResults() { return this.parse; }

    public void setParseResults(ParseResults<CommandSourceStack> parse) { this.parse = parse; }
}
