// Stand-in for Minecraft 1.18's Util: small helpers (the nil UUID, make, the platform).
package net.minecraft;

import java.util.UUID;
import java.util.function.Consumer;

public class Util {
    /** NIL_UUID */
    public static final UUID f_137441_ = new UUID(0L, 0L);

    /** make: the object after the consumer has filled it. */
    public static <T> T m_137469_(T object, Consumer<T> initializer) {
        initializer.accept(object);
        return object;
    }

    /** getPlatform */
    public static OS m_137581_() { return OS.INSTANCE; }

    public enum OS {
        INSTANCE;

        /** openUri: no desktop here, so the link is printed. */
        public void m_137646_(String uri) { System.out.println("[os] open " + uri); }
    }
}
