package zz8;

import host.Host;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.Test;

class ScratchGunTest {
    @Test
    void run() throws Exception {
        Host host = Host.start(Dist.CLIENT, "alice");
        try {
            for (String line : System.getProperty("lines", "").split(";")) { host.act(line); System.out.println("SCREEN " + line + " = " + host.screen()); }
        } finally {
            host.stop();
            new java.io.File("bf/sgames/g8").delete(); new java.io.File("bf/cgames/g8").delete();
        }
    }
}
