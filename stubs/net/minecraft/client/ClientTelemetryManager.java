// Stand-in for Minecraft 1.18's ClientTelemetryManager: only what the mod calls.
package net.minecraft.client;

public class ClientTelemetryManager {
}
