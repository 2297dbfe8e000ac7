package com.cyvovia.bflib.cloud;

/**
 * Defines a handler for TCP connections.
 */
public abstract class ITcpConnectionHandler {

    /**
     * Returns true if the handler can process the unexpected packet, otherwise false.
     */
    public abstract boolean processesUnexpectedPacket(final TcpPacket packet);

    /**
     * Handles an unexpected packet.
     */
    public abstract boolean handleUnexpectedPacket(final TcpPacket packet);

    /**
     * Returns the username of the connection.
     */
    public abstract String getConnectionUsername();

    /**
     * Returns the hardware ID of the connection.
     */
    public abstract String getHardwareID();

    /**
     * Returns the version of the connection.
     */
    public abstract String getConnectionVersion();

    /**
     * Handles an error message.
     */
    public abstract void handleErrorMessage(final String errorMessage);

    /**
     * Sends a packet to the connection.
     */
    public abstract void sendPacket(final TcpPacket packet);
}
