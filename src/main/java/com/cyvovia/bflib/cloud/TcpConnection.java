package com.cyvovia.bflib.cloud;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A TCP link to the cloud server. It opens the socket, greets the server with the handler's
 * username, hardware id and version, and then runs a read thread and a write thread. Received
 * packets wait until the owning side's main thread calls {@link #tick()}, which processes them and,
 * while the link is down, counts the ticks up to the next connect attempt.
 */
public class TcpConnection {

    /**
     * The cloud server's address is a setting: system properties bf.cloud.host and bf.cloud.port.
     * By default it is this machine.
     */
    public static final String HOST_PROPERTY = "bf.cloud.host";
    public static final String PORT_PROPERTY = "bf.cloud.port";
    public static final int DEFAULT_PORT = 25600;
    /** Ticks between two connect attempts while the link is down (30 seconds). */
    public static final int RECONNECT_TICKS = 600;
    private static final int CONNECT_TIMEOUT_MS = 3000;

    private final ITcpConnectionHandler handler;
    private final String host;
    private final int port;
    private final BlockingQueue<TcpPacket> sendQueue = new LinkedBlockingQueue<>();
    private final Queue<TcpPacket> receivedQueue = new ConcurrentLinkedQueue<>();
    private Socket socket;
    private DataInputStream input;
    private DataOutputStream output;
    private Thread readThread;
    private Thread writeThread;
    private volatile boolean running;
    private volatile boolean closing;
    private volatile String terminationReason;
    private int reconnectTickCount;

    public TcpConnection(final ITcpConnectionHandler handler, final String host, final int port) {
        this.handler = handler;
        this.host = host;
        this.port = port;
    }

    /**
     * A link to the cloud server named by the settings.
     */
    public TcpConnection(final ITcpConnectionHandler handler) {
        this(handler, getCloudHost(), getCloudPort());
    }

    public static String getCloudHost() {
        return System.getProperty(HOST_PROPERTY, java.net.InetAddress.getLoopbackAddress().getHostAddress());
    }

    public static int getCloudPort() {
        return Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT);
    }

    /**
     * Opens the link. Returns false, and tells the handler why, if the server cannot be reached.
     */
    public synchronized boolean connect() {
        if (this.running) {
            return true;
        }
        this.closing = false;
        this.sendQueue.clear();
        try {
            final Socket newSocket = new Socket();
            newSocket.connect(new InetSocketAddress(this.host, this.port), CONNECT_TIMEOUT_MS);
            newSocket.setTcpNoDelay(true);
            this.socket = newSocket;
            this.input = new DataInputStream(new BufferedInputStream(newSocket.getInputStream()));
            this.output = new DataOutputStream(new BufferedOutputStream(newSocket.getOutputStream()));
            this.output.writeUTF(Objects.toString(this.handler.getConnectionUsername(), ""));
            this.output.writeUTF(Objects.toString(this.handler.getHardwareID(), ""));
            this.output.writeUTF(Objects.toString(this.handler.getConnectionVersion(), ""));
            this.output.flush();
        } catch (IOException e) {
            this.closeSocket();
            this.handler.handleErrorMessage("Could not connect to " + this.host + ":" + this.port + ": " + e.getMessage());
            return false;
        }
        this.running = true;
        this.reconnectTickCount = 0;
        this.readThread = new Thread(this::readLoop, "Cloud read thread");
        this.writeThread = new Thread(this::writeLoop, "Cloud write thread");
        this.readThread.setDaemon(true);
        this.writeThread.setDaemon(true);
        this.readThread.start();
        this.writeThread.start();
        return true;
    }

    /**
     * Queues a packet for the write thread. While the link is down the packet is dropped.
     */
    public void sendPacket(final TcpPacket packet) {
        if (this.running && !this.closing) {
            this.sendQueue.add(packet);
        }
    }

    /**
     * Called once per tick by the main thread of the side that owns the link.
     */
    public void tick() {
        this.processReceivedPackets();
        final String reason = this.terminationReason;
        if (reason != null) {
            this.terminationReason = null;
            this.handler.handleErrorMessage(reason);
        }
        if (!this.running && !this.closing && ++this.reconnectTickCount >= RECONNECT_TICKS) {
            this.reconnectTickCount = 0;
            this.connect();
        }
    }

    /**
     * Hands each received packet to the handler if it claims it, else lets the packet act.
     */
    public void processReceivedPackets() {
        TcpPacket packet;
        while ((packet = this.receivedQueue.poll()) != null) {
            try {
                if (this.handler.processesUnexpectedPacket(packet)) {
                    this.handler.handleUnexpectedPacket(packet);
                } else {
                    packet.processPacketOnMainThread(this.handler);
                }
            } catch (Exception e) {
                this.handler.handleErrorMessage("Failed to process " + packet.getClass().getSimpleName() + ": " + e);
            }
        }
    }

    /**
     * Sends what is queued and then closes the link; the monitor shuts it down if that takes more
     * than two seconds. A closed link does not reconnect.
     */
    public void close() {
        if (!this.running) {
            this.closing = true;
            return;
        }
        this.closing = true;
        final Thread monitor = new Thread(new TcpMonitorRunnable(this), "Cloud monitor thread");
        monitor.setDaemon(true);
        monitor.start();
    }

    /**
     * Ends the link at once: closes the socket and lets the master thread stop the read and write
     * threads if they are still alive five seconds later. The reason reaches the handler on the
     * next tick.
     */
    public void networkShutdown(final String reason) {
        synchronized (this) {
            if (!this.running) {
                return;
            }
            this.running = false;
        }
        this.terminationReason = reason;
        this.closeSocket();
        final Thread master = new Thread(new TcpMasterRunnable(this), "Cloud master thread");
        master.setDaemon(true);
        master.start();
    }

    public boolean isConnected() {
        return this.running;
    }

    public int getReconnectTickCount() {
        return this.reconnectTickCount;
    }

    public String getHost() {
        return this.host;
    }

    public int getPort() {
        return this.port;
    }

    private void readLoop() {
        try {
            while (this.running) {
                final TcpPacket packet = TcpPacket.readPacket(this.input);
                if (packet != null) {
                    this.receivedQueue.add(packet);
                }
            }
        } catch (EOFException e) {
            this.networkShutdown("disconnect.endOfStream");
        } catch (IOException e) {
            this.networkShutdown("disconnect.genericReason: " + e.getMessage());
        }
    }

    private void writeLoop() {
        try {
            while (this.running) {
                final TcpPacket packet = this.sendQueue.poll(100L, TimeUnit.MILLISECONDS);
                if (packet != null) {
                    TcpPacket.writePacket(packet, this.output);
                    if (this.sendQueue.isEmpty()) {
                        this.output.flush();
                    }
                } else if (this.closing) {
                    this.output.flush();
                    this.networkShutdown("disconnect.closed");
                }
            }
        } catch (InterruptedException e) {
            // Interrupted by a shutdown.
        } catch (IOException e) {
            this.networkShutdown("disconnect.genericReason: " + e.getMessage());
        }
    }

    private void closeSocket() {
        try {
            if (this.socket != null) {
                this.socket.close();
            }
        } catch (IOException ignored) {
        }
    }

    static Thread getReadThread(final TcpConnection connection) {
        return connection.readThread;
    }

    static Thread getWriteThread(final TcpConnection connection) {
        return connection.writeThread;
    }

    static boolean isRunning(final TcpConnection connection) {
        return connection.running;
    }
}
