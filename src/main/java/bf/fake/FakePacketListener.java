/*
 * Subclass whose constructor passes all five arguments unchanged to ClientPacketListener and adds
 * no behaviour; FakeLevel builds one with a null screen, connection and profile.
 */
package bf.fake;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.ClientTelemetryManager;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.Connection;

public final class FakePacketListener extends ClientPacketListener {

	public FakePacketListener(final Minecraft minecraft, final Screen screen, final Connection connection, final GameProfile profile,
		final ClientTelemetryManager telemetryManager) {
		super(minecraft, screen, connection, profile, telemetryManager);
	}
}
