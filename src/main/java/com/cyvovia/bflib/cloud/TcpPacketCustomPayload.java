package com.cyvovia.bflib.cloud;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Base of the mod's cloud packets: a packet with a body of its own layout, and the string helpers
 * those bodies use.
 */
public abstract class TcpPacketCustomPayload extends TcpPacket {

    public TcpPacketCustomPayload() {
    }

    /**
     * A string is written as modified UTF-8 with a two-byte length, as DataOutputStream.writeUTF
     * does, so it is limited to 65535 encoded bytes.
     */
    protected void writeString(final DataOutputStream out, final String value) throws IOException {
        out.writeUTF(value);
    }

    protected String readString(final DataInputStream in) throws IOException {
        return in.readUTF();
    }
}
