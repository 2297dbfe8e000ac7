package bf.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import host.Host;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import net.minecraftforge.api.distmarker.Dist;

/**
 * What the screen tests share: a client booted into the lobby, clicks on the text a screen draws,
 * and, where no button or packet of the host reaches a screen, calls into the client's own class
 * loader (the host loads the game in one of its own).
 */
public final class Screens {
    private Screens() {
    }

    /** A client of the given player, past the intro, in the lobby. */
    public static Host lobby(String name) throws Exception {
        Host host = Host.start(Dist.CLIENT, name);
        host.act("tick 400");
        assertEquals("bf.menu.LobbyMenu", host.screen(), host.screens().toString());
        return host;
    }

    /** The lines drawn now: "x,y text". */
    public static List<String> drawn(Host host) {
        return host.screenText().stream().map(line -> line.substring("[draw] ".length())).toList();
    }

    public static boolean shows(Host host, String text) {
        return drawn(host).stream().anyMatch(line -> line.substring(line.indexOf(' ') + 1).contains(text));
    }

    /** Clicks the middle of the first text drawn that contains the given text (a button's centred label). */
    public static void click(Host host, String text) {
        clickAt(host, text, true);
    }

    /** Clicks a menu of the lobby's navigation, whose half-size label starts at its button's middle. */
    public static void clickNav(Host host, String menu) {
        clickAt(host, menu, false);
    }

    private static void clickAt(Host host, String text, boolean middle) {
        for (String line : drawn(host)) {
            String[] at = line.substring(0, line.indexOf(' ')).split(",");
            String label = line.substring(line.indexOf(' ') + 1);
            if (label.contains(text)) {
                host.act("click " + (Integer.parseInt(at[0]) + (middle ? label.length() * 3 : 2)) + " " + (Integer.parseInt(at[1]) + 2));
                host.act("tick");
                return;
            }
        }
        fail("no '" + text + "' drawn: " + drawn(host));
    }

    /** Cloud log lines from the given index on. */
    public static List<String> cloudSince(Host host, int from) {
        List<String> log = host.cloudLog();
        return log.subList(Math.min(from, log.size()), log.size());
    }

    /** Waits (up to two seconds) for the cloud stand-in to log the line; the link runs on threads of its own. */
    public static boolean cloudGot(Host host, String line) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            if (host.cloudLog().contains(line)) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /** Waits for the cloud to send the line (from the log's index on), then lets the client take it in and lay it out (two ticks). */
    public static void took(Host host, int from, String line) throws InterruptedException {
        for (int i = 0; i < 40 && !cloudSince(host, from).contains(line); i++) Thread.sleep(50);
        Thread.sleep(100);
        host.act("tick 2");
    }

    // ---- calls into the client, for the parts no button or packet of the host reaches

    public static Class<?> type(Host host, String className) throws ClassNotFoundException {
        return Class.forName(className, true, host.getClass().getClassLoader());
    }

    /** A new object of the client's class. */
    public static Object make(Host host, String className, Object... args) throws Exception {
        Constructor<?> c = (Constructor<?>) find(type(host, className).getConstructors(), null, args);
        return c.newInstance(args);
    }

    /** A static method of the client's class. */
    public static Object call(Host host, String className, String method, Object... args) throws Exception {
        Method m = (Method) find(type(host, className).getMethods(), method, args);
        return m.invoke(null, args);
    }

    /** A method of an object of the client's. */
    public static Object invoke(Object target, String method, Object... args) throws Exception {
        Method m = (Method) find(target.getClass().getMethods(), method, args);
        return m.invoke(target, args);
    }

    /** The client's Minecraft. */
    public static Object minecraft(Host host) throws Exception {
        return call(host, "net.minecraft.client.Minecraft", "m_91087_");
    }

    /** Opens a screen on the client, as the code that opens it would. */
    public static void open(Host host, Object screen) throws Exception {
        invoke(minecraft(host), "m_91152_", screen);
        host.act("tick");
    }

    /** The screen open on the client. */
    public static Object current(Host host) throws Exception {
        Object mc = minecraft(host);
        return mc.getClass().getField("f_91080_").get(mc);
    }

    private static Executable find(Executable[] candidates, String name, Object[] args) {
        outer:
        for (Executable e : candidates) {
            if ((name != null && !e.getName().equals(name)) || e.getParameterCount() != args.length) continue;
            for (int i = 0; i < args.length; i++) {
                Class<?> p = e.getParameterTypes()[i];
                if (args[i] == null ? p.isPrimitive() : !box(p).isInstance(args[i])) continue outer;
            }
            return e;
        }
        throw new IllegalArgumentException("no " + name + Arrays.toString(args));
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == long.class) return Long.class;
        return Object.class;
    }
}
