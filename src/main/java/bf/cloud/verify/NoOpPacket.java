/*
 * Carries no payload and has no effect: all three overrides are empty, so writing and reading
 * leave the stream untouched and main-thread processing does nothing.
 */
package bf.cloud.verify;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class NoOpPacket extends TcpPacketCustomPayload {
    @Override
    public void writePacketToStream(DataOutputStream stream) throws IOException {
    }

    @Override
    public void readPacketFromStream(DataInputStream stream) throws IOException {
    }

    @Override
    public void processPacketOnMainThread(ITcpConnectionHandler handler) throws IOException {
    }
}
