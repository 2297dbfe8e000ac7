package bf.command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.lobby.ChatMessage;
import app.lobby.PlayerStats;
import bf.menu.LobbyMenu;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The lobby chat's commands: the player's cloud permissions decide, and the rest goes to the cloud. */
class CommandManagerTest {

    /** A lobby command that needs a permission and one argument. */
    public static final class EchoCommand extends Command {
        static final List<String> ran = new ArrayList<>();

        @Override public String getName() { return "echo"; }
        @Override public String getUsage() { return "/echo <text>"; }
        @Override public String getPermission() { return "lobby.echo"; }
        @Override public boolean execute(CommandSender sender, String[] args) {
            if (args.length != 1) return false;
            ran.add(sender.getName() + " " + args[0]);
            return true;
        }
    }

    private static String lastReply() {
        List<ChatMessage> chat = LobbyMenu.chatMessages;
        return chat.get(chat.size() - 1).getMessage();
    }

    @Test
    void commandsAreCheckedAgainstCloudPermissions() {
        CommandManager manager = new CommandManager();
        manager.register(new EchoCommand());
        PlayerStats ron = new PlayerStats("ron");

        manager.dispatch(ron, "/echo hi");
        assertEquals("Invalid Permissions.", lastReply());
        assertEquals(List.of(), EchoCommand.ran);

        FDSTagCompound profile = new FDSTagCompound("playerdata");
        profile.setStringArrayList("permNodes", new ArrayList<>(List.of("lobby.echo")));
        ron.readFromFDS(profile);
        manager.dispatch(ron, "/echo hi");
        assertEquals(List.of("ron hi"), EchoCommand.ran);
        manager.dispatch(ron, "/echo");
        assertEquals("/echo <text>", lastReply());

        // Anything else goes to the cloud, which this test has no link to.
        manager.dispatch(ron, "hello everyone");
        assertEquals("Cloud Connection not established.", lastReply());
    }
}
