// Stand-in for Minecraft 1.18's ClientTelemetryManager: sends nothing.
package net.minecraft.client;

public class ClientTelemetryManager {
}
