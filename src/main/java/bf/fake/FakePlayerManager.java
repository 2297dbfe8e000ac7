/*
 * Keeps one lazily built FakeLevel with a player for the manager's own profile, plus a UUID-keyed
 * map of other fake players that share that level. getOrCreatePlayer fills the map, tick advances
 * each stored player and then the own player, and reset drops the level and own player so the next
 * getter builds new ones.
 */
package bf.fake;

import app.lobby.PlayerStats;

import com.mojang.authlib.GameProfile;

import java.util.HashMap;
import java.util.Random;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

public final class FakePlayerManager {

	/**
	 * An entry is replaced when a request has the same UUID but a different name; reset does not
	 * touch this map.
	 */
	public final HashMap<UUID, FakePlayer> players;
	public final UUID uuid;
	public final String name;

	
	private FakeLevel level;

	
	private FakePlayer player;

	public FakePlayerManager(GameProfile profile) {
		this(profile.getName(), profile.getId());
	}

	
	public FakePlayerManager(final String name, final UUID uuid) {
		this.players = new HashMap<>();
		this.name = name;
		this.uuid = uuid;
	}

	public static float randomRange(final Random random, final float min, final float max) {
		return random.nextFloat() * (max - min) + min;
	}

	public void tick(Minecraft minecraft) {
		this.players.values().forEach(FakePlayer::m_8119_);
		this.getPlayer(minecraft).m_8119_();
	}

	public void reset() {
		this.level = null;
		this.player = null;
	}

	/**
	 * Level and own player are always created together, so whichever getter runs first builds
	 * both.
	 */
	private void initLevelAndPlayer(Minecraft minecraft) {
		this.level = new FakeLevel(minecraft::m_91307_);
		this.player = new FakePlayer(this.level, new GameProfile(this.uuid, this.name));
	}

	public FakePlayer getPlayer(Minecraft minecraft) {
		if (this.player == null) {
			this.initLevelAndPlayer(minecraft);
		}
		return this.player;
	}

	public FakePlayer getPlayer(Minecraft minecraft, PlayerStats stats) {
		return this.getOrCreatePlayer(minecraft, stats.getUuid(), stats.getName());
	}

	public FakePlayer getOrCreatePlayer(Minecraft minecraft, UUID uuid, String name) {
		// An entry is reused only if its profile name also matches; otherwise a new player
		// replaces any entry under that UUID.
		if (this.players.containsKey(uuid) && this.players.get(uuid).m_36316_().getName().equals(name)) {
			return this.players.get(uuid);
		}
		final ClientLevel clientLevel = this.getLevel(minecraft);
		final FakePlayer fakePlayer = new FakePlayer(clientLevel, new GameProfile(uuid, name));
		// randomRange scales nextFloat's [0, 1) onto [0.4, 0.8): a draw of 0.5 gives 0.5 * 0.4 +
		// 0.4 = 0.6.
		fakePlayer.setRenderScale(randomRange(clientLevel.m_5822_(), 0.4f, 0.8f));
		this.players.put(uuid, fakePlayer);
		return fakePlayer;
	}

	public String getDisplayName(Minecraft minecraft) {
		// The text comes from FakePlayer.m_5446_, not from the name field.
		return this.getPlayer(minecraft).m_5446_().getString();
	}

	public ClientLevel getLevel(Minecraft minecraft) {
		if (this.level == null) {
			this.initLevelAndPlayer(minecraft);
		}
		return this.level;
	}
}
