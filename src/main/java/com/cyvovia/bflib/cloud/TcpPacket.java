package com.cyvovia.bflib.cloud;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * A packet of the cloud TCP protocol. On the wire each packet is its mapped id (int), the length
 * of its body (int) and the body its class writes. The length lets a reader skip a body it has no
 * class for.
 */
public abstract class TcpPacket {

    private static final Int2ObjectMap<Class<? extends TcpPacket>> ID_TO_CLASS = new Int2ObjectOpenHashMap<>();
    private static final Object2IntMap<Class<? extends TcpPacket>> CLASS_TO_ID = new Object2IntOpenHashMap<>();

    static {
        CLASS_TO_ID.defaultReturnValue(-1);
    }

    /**
     * Maps a packet class to its wire id. Both sides must map the same classes to the same ids.
     */
    public static void addPacketMapping(final int id, final Class<? extends TcpPacket> packetClass) {
        if (ID_TO_CLASS.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate packet id: " + id);
        }
        if (CLASS_TO_ID.containsKey(packetClass)) {
            throw new IllegalArgumentException("Duplicate packet class: " + packetClass);
        }
        ID_TO_CLASS.put(id, packetClass);
        CLASS_TO_ID.put(packetClass, id);
    }

    /**
     * Returns the id mapped to the class, or -1 if it has none.
     */
    public static int getPacketId(final Class<? extends TcpPacket> packetClass) {
        return CLASS_TO_ID.getInt(packetClass);
    }

    public static Class<? extends TcpPacket> getPacketClass(final int id) {
        return ID_TO_CLASS.get(id);
    }

    /**
     * Writes id, body length and body of the packet.
     */
    public static void writePacket(final TcpPacket packet, final DataOutputStream out) throws IOException {
        final int id = getPacketId(packet.getClass());
        if (id < 0) {
            throw new IOException("Unmapped packet class: " + packet.getClass().getName());
        }
        final ByteArrayOutputStream body = new ByteArrayOutputStream();
        final DataOutputStream bodyOut = new DataOutputStream(body);
        packet.writePacketToStream(bodyOut);
        bodyOut.flush();
        out.writeInt(id);
        out.writeInt(body.size());
        body.writeTo(out);
    }

    /**
     * Reads one packet. The class is created through its no-argument constructor and reads its
     * body; a body it leaves unread is skipped. Returns null for an id with no class, after
     * skipping its body.
     */
    public static TcpPacket readPacket(final DataInputStream in) throws IOException {
        final int id = in.readInt();
        final int length = in.readInt();
        if (length < 0) {
            throw new IOException("Bad packet length " + length + " for id " + id);
        }
        final byte[] body = readBody(in, length);
        final Class<? extends TcpPacket> packetClass = ID_TO_CLASS.get(id);
        if (packetClass == null) {
            return null;
        }
        final TcpPacket packet;
        try {
            packet = packetClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IOException("Cannot create packet " + packetClass.getName(), e);
        }
        packet.readPacketFromStream(new DataInputStream(new java.io.ByteArrayInputStream(body)));
        return packet;
    }

    /**
     * Reads exactly length bytes, growing the buffer only as bytes arrive.
     */
    private static byte[] readBody(final DataInputStream in, final int length) throws IOException {
        final ByteArrayOutputStream body = new ByteArrayOutputStream(Math.min(length, 8192));
        final byte[] buffer = new byte[8192];
        int remaining = length;
        while (remaining > 0) {
            final int read = in.read(buffer, 0, Math.min(remaining, buffer.length));
            if (read < 0) {
                throw new EOFException("Packet body ended early");
            }
            body.write(buffer, 0, read);
            remaining -= read;
        }
        return body.toByteArray();
    }

    public abstract void writePacketToStream(DataOutputStream dataOutputStream) throws IOException;

    public abstract void readPacketFromStream(DataInputStream dataInputStream) throws IOException;

    /**
     * Runs on the side's main thread, from TcpConnection.processReceivedPackets.
     */
    public abstract void processPacketOnMainThread(ITcpConnectionHandler handler) throws IOException;
}
