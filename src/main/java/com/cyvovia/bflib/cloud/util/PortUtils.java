/*
 * Finds TCP ports in several ways: a sequential search from a start port up to 51999 that asks
 * MatchManager, one free port chosen by the operating system, and a bind test over a range that
 * collects every port a ServerSocket could open.
 */
package com.cyvovia.bflib.cloud.util;

import bf.matchmaking.MatchManager;

import it.unimi.dsi.fastutil.ints.IntAVLTreeSet;
import it.unimi.dsi.fastutil.ints.IntSet;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.NoSuchElementException;

public class PortUtils {
    private static final int MAX_PORT_NUMBER;
    private static final int MIN_PORT_NUMBER;

    public static int getNextAvailable() {
        return getNextAvailable(51945);
    }

    /**
     * Returns the first port from the start through 51999 that MatchManager accepts; a start above
     * 51999 throws IllegalArgumentException, and no accepted port throws NoSuchElementException.
     */
    public static int getNextAvailable(final int port) {
        if (port <= 51999) {
            for (int i = port; i <= 51999; ++i) {
                if (MatchManager.isPortAvailable(i)) {
                    System.out.printf("Fetched available port '%s' from list%n", i);
                    return i;
                }
            }
            throw new NoSuchElementException(String.format("Could not find an available port above '%s'", port));
        }
        throw new IllegalArgumentException(String.format("Invalid start port '%s'! (Above maximum port allowed!)", port));
    }

    public static int getRandomAvailablePort() {
        // Binding port 0 lets the operating system pick a free port; the socket closes before the
        // number is returned.
        try (final ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            System.err.println("no available ports");
            return 0;
        }
    }

    public static IntSet getAvailablePorts(final int fromPort, final int toPort) {
        if (toPort > 51999 || fromPort > toPort) {
            throw new IllegalArgumentException("Invalid port range: " + fromPort + " ~ " + toPort);
        }
        final IntSet result = new IntAVLTreeSet();
        for (int i = fromPort; i <= toPort; ++i) {
            // A successful bind means the port was free at that moment; a failed bind just leaves
            // the port out.
            try (final ServerSocket ignored = new ServerSocket(i)) {
                result.add(i);
            } catch (IOException ex) {}
        }
        return result;
    }

    static {
        MIN_PORT_NUMBER = 51945;
        MAX_PORT_NUMBER = 51999;
    }
}
