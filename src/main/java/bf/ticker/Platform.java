package bf.ticker;

import app.check.Check;
import app.check.CheatProcessCheck;
import app.check.DllCheck;
import app.check.JarIntegrityCheck;
import app.check.ModListCheck;
import app.check.ThreadCheck;
import app.core.TimestampedLogger;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Set;

import net.minecraft.client.Minecraft;

/**
 * Runs the client's integrity checks: the startup ones once from init, the runtime ones on every
 * update, and those of phase ALL both times. It is also their logger. A check that detects
 * something is logged once and remembered.
 */
public final class Platform extends TimestampedLogger {

    public enum OperatingSystem {
        WINDOWS,
        LINUX,
        SOLARIS,
        MAC,
        UNKNOWN
    }

    public enum CheckPhase {
        ALL,
        STARTUP,
        RUNTIME
    }

    private final ObjectList<Check> checks = new ObjectArrayList<>();
    private final Set<Check> detected = Collections.newSetFromMap(new IdentityHashMap<>());

    public Platform() {
        this.checks.add(new CheatProcessCheck());
        this.checks.add(new DllCheck());
        this.checks.add(new JarIntegrityCheck());
        this.checks.add(new ModListCheck());
        this.checks.add(new ThreadCheck());
    }

    public void init(Minecraft minecraft) {
        this.runChecks(minecraft, CheckPhase.STARTUP);
    }

    public void update(Minecraft minecraft) {
        this.runChecks(minecraft, CheckPhase.RUNTIME);
    }

    /**
     * True once any check has detected something.
     */
    public boolean isDetected() {
        return !this.detected.isEmpty();
    }

    private void runChecks(Minecraft minecraft, CheckPhase phase) {
        for (Check check : this.checks) {
            if (check.getPhase() != CheckPhase.ALL && check.getPhase() != phase) {
                continue;
            }
            boolean found;
            try {
                found = check.check(minecraft, this);
            } catch (RuntimeException e) {
                this.log("Check %s could not run: %s", check.getClass().getSimpleName(), e);
                continue;
            }
            if (found && this.detected.add(check)) {
                this.log("Check %s failed", check.getClass().getSimpleName());
            }
        }
    }

    public static OperatingSystem getOperatingSystem() {
        String name = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
        if (name.contains("win")) {
            return OperatingSystem.WINDOWS;
        }
        if (name.contains("mac")) {
            return OperatingSystem.MAC;
        }
        if (name.contains("sunos") || name.contains("solaris")) {
            return OperatingSystem.SOLARIS;
        }
        if (name.contains("linux") || name.contains("unix")) {
            return OperatingSystem.LINUX;
        }
        return OperatingSystem.UNKNOWN;
    }
}
