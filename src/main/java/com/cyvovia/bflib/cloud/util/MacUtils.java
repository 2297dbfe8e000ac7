/*
 * Derives a hardware-based identifier from the MAC address of the first network interface that
 * reports one. It hashes that address into a name-based UUID string and caches the result in a
 * static field, so later calls skip the scan.
 */
package com.cyvovia.bflib.cloud.util;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.UUID;

public class MacUtils {
    private static String CACHED_HARDWARE_ID;

    public static String getUniqueHardwareID() {
        if (MacUtils.CACHED_HARDWARE_ID != null) {
            return MacUtils.CACHED_HARDWARE_ID;
        }
        try {
            final Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces();
            while (e.hasMoreElements()) {
                final NetworkInterface n = e.nextElement();
                final byte[] mac = n.getHardwareAddress();
                if (mac != null) {
                    return MacUtils.CACHED_HARDWARE_ID = UUID.nameUUIDFromBytes(mac).toString();
                }
            }
        } catch (SocketException e2) {
            e2.printStackTrace();
        }
        // Reached when no interface reports a MAC address or enumeration fails; null is never
        // cached, so the next call scans again.
        return null;
    }
}
