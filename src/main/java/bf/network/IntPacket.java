/*
 * Payload holding one int, fixed at construction. writePacketToStream sends it as four bytes, high
 * byte first, via DataOutputStream.writeInt, and nothing else is written.
 */
package bf.network;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class IntPacket extends TcpPacketCustomPayload {

    /**
     * Final, so every write of this instance sends the same four bytes.
     */
    private final int value;

    public IntPacket(int val) {
        super();
        this.value = val;
    }

    @Override
    public void writePacketToStream(DataOutputStream stream) throws IOException {
        stream.writeInt(this.value);
    }

    @Override
    public void readPacketFromStream(DataInputStream stream) {
    }

    @Override
    public void processPacketOnMainThread(ITcpConnectionHandler handler) {
    }
}
