// Host example: plays the host's part (the game launcher, Minecraft and Forge) for the mod: as a dedicated server or a client with its integrated server; typed lines become host actions.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.api.distmarker.Dist;

/**
 * The host as tests drive it. {@link #start} loads the game in a class loader of its own, as the real launcher
 * does, so each host has fresh game state; {@link #act} runs one typed line; {@link #main} reads them from stdin.
 */
public interface Host {
    /** The actions a typed line can hold. On a client, the client's own name joins as the local player. */
    List<String> ACTIONS = List.of("join <name> [op]", "queue <name> <mode> [map]", "vote <name> <map> <mode>", "class <name> <class>", "leave <name>", "<name> /<command>", "<name> <chat text>", "console <command>",
            "attack <name> <target name or entity id>", "use <name> [<x> <y> <z>]", "give <name> <item id>", "look <name> <target name or entity id>", "move <name> <x> <y> <z>", "press <attack|use> [ticks] (client)", "tick [n]", "key <GLFW key code> (client)", "click <x> <y> (client)",
            "type <text> (client)", "hide <name> (client)", "screen (client)",
            "cloud <name> <popup <FAIL|UPDATE|RULES> <title> <message>|chat <key> [args]|sound <name>|menu|close> (the cloud sends the player's client)", "cloud <down|up> (the cloud link)", "stop");

    /** A wrong action line: answered with the usage. */
    class WrongLine extends RuntimeException {
        public WrongLine(String message) { super(message); }
    }

    /** Program: {@code server} or {@code client [name]}; then one action a line from stdin. */
    static void main(String[] args) throws Exception {
        boolean client = args.length > 0 && args[0].equals("client");
        Host host = start(client ? Dist.CLIENT : Dist.DEDICATED_SERVER, client && args.length > 1 ? args[1] : "Player");
        System.out.println("[host] started as " + (client ? "client" : "dedicated server") + "; actions: " + String.join(" | ", ACTIONS));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && host.act(line); ) { }
        host.stop();
    }

    static Host start(Dist dist) throws Exception { return start(dist, "Player"); }

    /** Starts the mod on this side; clientUser is the client's player name (unused on a server). */
    static Host start(Dist dist, String clientUser) throws Exception {
        ClassLoader parent = Host.class.getClassLoader();
        List<URL> urls = new ArrayList<>();
        if (parent instanceof URLClassLoader loader) urls.addAll(List.of(loader.getURLs()));
        else for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) urls.add(new File(path).toURI().toURL());
        ClassLoader game = new URLClassLoader(urls.toArray(URL[]::new), ClassLoader.getPlatformClassLoader()) {
            @Override protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Only the host's interface (with WrongLine) and Dist are shared with the caller.
                return name.startsWith(Host.class.getName()) || name.equals(Dist.class.getName()) ? parent.loadClass(name) : super.loadClass(name, resolve);
            }
        };
        // The game's threads and service lookups (Java Sound's devices) see its own classes, as under the real launcher.
        Thread thread = Thread.currentThread();
        ClassLoader caller = thread.getContextClassLoader();
        thread.setContextClassLoader(game);
        try {
            return (Host) game.loadClass("host.Game").getConstructor(Dist.class, String.class).newInstance(dist, clientUser);
        } finally {
            thread.setContextClassLoader(caller);
        }
    }

    void join(String name, boolean op);
    /** The player's client, come from matchmaking, asks the server for a game of the mode (on the map). */
    void queue(String name, String mode, String map);
    /** The player's client, on the end-of-match map vote screen, votes for a map with a game mode. */
    void vote(String name, String map, String mode);
    /** The player's client picks a class on the class screen of its match. */
    void pickClass(String name, String className);
    void leave(String name);
    void command(String name, String command);
    void chat(String name, String text);
    void console(String command);
    void attack(String attacker, String target);
    void use(String name);
    /** The player right-clicks the block at x y z with the held item (a block item places its block there if it is air). */
    void useOn(String name, int x, int y, int z);
    /** An operator gives the player one of the item (as Minecraft's /give does). */
    void give(String name, String item);
    /** The player turns to face the target. */
    void look(String name, String target);
    /** The player walks to the place. */
    void move(String name, double x, double y, double z);
    /** The client's user holds the attack or use button for n ticks (use first uses the held item). */
    void press(String button, int ticks);
    void ticks(int n);
    void key(int code);
    void click(int x, int y);
    /** Types into the open screen (client). */
    void type(String text);
    /** The user hides the player in Minecraft's social interactions screen (client): their chat and voice are muted. */
    void hide(String name);
    /** Draws a frame and returns the text drawn, one "[draw] x,y text" a line (client). */
    List<String> screenText();
    /** The open screen's class name (client), or null. */
    String screen();
    /** Every screen opened so far (client), class names, "none" for closed. */
    List<String> screens();
    /** Chat messages the player received. */
    List<String> received(String name);
    /** Packets and mod messages sent to the player, by class name. */
    List<String> packets(String name);
    /** What the cloud stand-in received and sent. */
    List<String> cloudLog();
    /** Every line printed since the start. */
    List<String> output();
    void stop();
    /** The cloud stand-in of its own accord: "down" or "up" takes its link down or brings it up; "&lt;name&gt; &lt;message&gt;" sends the player's client a message. */
    void cloud(String line);

    /** Runs one typed line and prints what comes back; a wrong line is answered with its usage. False on stop. */
    default boolean act(String line) {
        String[] w = line.trim().split("\\s+");
        String rest = line.trim().substring(w[0].length()).trim();
        Thread thread = Thread.currentThread();
        ClassLoader caller = thread.getContextClassLoader();
        thread.setContextClassLoader(getClass().getClassLoader());
        try {
            switch (w[0]) {
                case "" -> { }
                case "join" -> join(arg(w, 1), w.length > 2 && w[2].equals("op"));
                case "queue" -> queue(arg(w, 1), arg(w, 2), w.length > 3 ? w[3] : "all");
                case "vote" -> vote(arg(w, 1), arg(w, 2), arg(w, 3));
                case "class" -> pickClass(arg(w, 1), arg(w, 2));
                case "leave" -> leave(arg(w, 1));
                case "console" -> { arg(w, 1); console(rest); }
                case "attack" -> attack(arg(w, 1), arg(w, 2));
                case "use" -> { if (w.length > 2) useOn(arg(w, 1), number(arg(w, 2)), number(arg(w, 3)), number(arg(w, 4))); else use(arg(w, 1)); }
                case "give" -> give(arg(w, 1), arg(w, 2));
                case "look" -> look(arg(w, 1), arg(w, 2));
                case "move" -> move(arg(w, 1), decimal(arg(w, 2)), decimal(arg(w, 3)), decimal(arg(w, 4)));
                case "press" -> press(arg(w, 1), w.length > 2 ? number(w[2]) : 1);
                case "tick" -> ticks(w.length > 1 ? number(w[1]) : 1);
                case "key" -> key(number(arg(w, 1)));
                case "click" -> click(number(arg(w, 1)), number(arg(w, 2)));
                case "type" -> { arg(w, 1); type(rest); }
                case "hide" -> hide(arg(w, 1));
                case "screen" -> screenText().forEach(System.out::println);
                case "cloud" -> { arg(w, 1); cloud(rest); }
                case "stop" -> { return false; }
                default -> {
                    if (w.length < 2) throw new WrongLine("unknown action " + w[0]);
                    if (rest.startsWith("/")) command(w[0], rest);
                    else chat(w[0], rest);
                }
            }
        } catch (WrongLine e) {
            String usage = String.join("\n  ", ACTIONS.stream().filter(a -> a.startsWith(w[0] + " ") || a.equals(w[0])).toList());
            System.out.println("[host] " + e.getMessage() + "\nusage: " + (usage.isEmpty() ? String.join("\n  ", ACTIONS) : usage));
        } catch (RuntimeException e) {
            System.out.println("[host] " + line + " failed:");
            e.printStackTrace(System.out);
        } finally {
            thread.setContextClassLoader(caller);
        }
        return true;
    }

    private static String arg(String[] words, int i) {
        if (i >= words.length) throw new WrongLine(words[0] + ": missing argument");
        return words[i];
    }

    private static double decimal(String word) {
        try {
            return Double.parseDouble(word);
        } catch (NumberFormatException e) {
            throw new WrongLine("not a number: " + word);
        }
    }

    private static int number(String word) {
        try {
            return Integer.parseInt(word);
        } catch (NumberFormatException e) {
            throw new WrongLine("not a number: " + word);
        }
    }
}
