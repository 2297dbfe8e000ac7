package app.gamemode;

import bf.spawn.SpawnPoint;
import bf.dispatch.AchievementDispatcher;
import bf.matchmaking.MatchManager;
import bf.message.MessageSender;
import bf.packets.ServerListPacket;
import bf.render.ChunkMapCache;
import campaign.CampaignMode;
import com.cyvovia.bflib.fds.tag.FDSHelper;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.SoldaFen;
import game.map.GameEnvironment;
import game.map.GameMap;
import game.mode.team.DominationMode;
import game.zombies.InfectionGame;
import gamemode.tdm.TeamDeathmatchMode;
import bf.mode.BootCampGame;
import app.game.GunGame;
import bf.freeforall.FreeForAllGame;

import it.unimi.dsi.fastutil.objects.Object2ObjectMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.PostChain;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class handles all games and related data.
 */
public final class GameManager {
	// Public Static Fields
	public static final Object2ObjectMap<String, Class<? extends Match<?, ?, ?>>> gameTypes = Util.m_137469_(new Object2ObjectOpenHashMap<>(), map -> {
		// Keys must be lowercase, because getGameClass lowercases the id before lookup. Every
		// class needs a no-arg constructor, since createGame builds games by reflection.
		map.put("tdm", TeamDeathmatchMode.class);
		map.put("dom", DominationMode.class);
		map.put("boot", BootCampGame.class);
		map.put("ffa", FreeForAllGame.class);

		map.put("inf", InfectionGame.class);
		map.put("camp", CampaignMode.class);

		map.put("gg", GunGame.class);
	});
	// Public Fields
	public final Object2ObjectMap<String, Match<?, ?, ?>> games;
	// Private Fields
	private final String gamesFolder;
	// Private Client Fields
	@OnlyIn(Dist.CLIENT)
	private Match<?, ?, ?> clientGame;
	// Private Client and Server Fields
	private int checkCounter;
	private int playerUpdateTimer;
	private boolean rulesApplied;
	private String mapName;
	@OnlyIn(Dist.CLIENT)
	private Match<?, ?, ?> spectatorGame;

	/**
	 * Creates a new GameManager.
	 */
	public GameManager() {
		this.games = new Object2ObjectOpenHashMap<>();
		// Server and client keep their saved games in separate folders.
		this.gamesFolder = SoldaFen.FOLDER_LOCATION + (SoldaFen.isServerSide() ? "sgames/" : "cgames/");
		this.checkCounter = 0;
		// Starting at 20, the first player update fires on the 41st tick that has games. After
		// that it fires every 61 ticks, counting 0 through 60.
		this.playerUpdateTimer = 20;
		this.rulesApplied = false;
	}

	/**
	 * Get's the GameManager
	 *
	 * @return GameManager
	 */
	public static GameManager getInstance() {
		return SoldaFen.getGameManager();
	}

	/**
	 * Ticks all loaded games.
	 */
	public void tick(MinecraftServer server) {
		// Nothing ticks, and no server-list packet is sent, when this level is missing.
		ServerLevel level = server.m_129880_(Level.f_46428_);
		if (level == null)
			return;
		if (!this.games.isEmpty()) {
			// Rules are applied only once, on the first tick with a loaded game. rulesApplied is
			// never reset, so later changes to these rules stay.
			this.applyGameRules(level, server);
			if (this.playerUpdateTimer++ >= 60) {
				this.playerUpdateTimer = 0;
				for (ServerPlayer player : level.m_6907_())
					GameUtils.updatePlayer(player);
			}
			for (Match<?, ?, ?> game : this.games.values())
				game.onLevelTick(level);
		}
		// Runs with or without games. Reset to 0 after passing 5, so it fires every 7 ticks.
		if (MatchManager.getInstance().isEnabled() && this.checkCounter++ > 5) {
			this.checkCounter = 0;
			AchievementDispatcher.dispatch(new ServerListPacket());
		}
	}

	/**
	 * Apply game rules.
	 */
	private void applyGameRules(Level level, MinecraftServer server) {
		if (!this.rulesApplied) {
			this.rulesApplied = true;
			GameRules rules = level.m_46469_();

			rules.m_46170_(GameRules.f_46140_).m_46246_(false, server);
			rules.m_46170_(GameRules.f_46154_).m_46246_(true, server);
			rules.m_46170_(GameRules.f_46139_).m_46246_(false, server);
			rules.m_46170_(GameRules.f_46136_).m_46246_(false, server);
			rules.m_46170_(GameRules.f_46137_).m_46246_(false, server);
			rules.m_46170_(GameRules.f_46134_).m_46246_(false, server);
			rules.m_46170_(GameRules.f_46150_).m_46246_(false, server);
			rules.m_46170_(GameRules.f_46131_).m_46246_(false, server);
		}
	}
	/**
	 * Get's the game for a player.
	 *
	 * @param player {@link Player}
	 * @return {@link Match}
	 */
	@Nullable
	public Match<?, ?, ?> getGameFor(@Nullable Player player) {
		if (player == null)
			return null;
		// On the client the single clientGame is returned without any name check. The server
		// searches active player names.
		if (player.f_19853_.m_5776_() && SoldaFen.isClientSide())
			return this.clientGame;
		return this.findGameContaining(player.m_6302_());
	}

	/**
	 * Find the closest game for the player.
	 *
	 * @param player Player
	 * @return Game
	 */
	@Nullable
	public Match<?, ?, ?> findClosestGame(Player player) {
		if (player == null)
			return null;


		Match<?, ?, ?> closest = null;
		double closestDistance = -1;

		for (Match<?, ?, ?> game : this.games.values()) {
			SpawnPoint spawnPoint = game.getGamemode().getSpawnArea();
			if(spawnPoint == null) continue;

			double distance = spawnPoint.distanceTo(player);
			// The nearest spawn area wins, and it is accepted only within that game's
			// getMaxDistance.
			if (closestDistance < 0 || distance < closestDistance) {
				closest = game;
				closestDistance = distance;
			}
		}

		double max = closest != null ? closest.getMaxDistance() : 200d;
		return closestDistance <= max ? closest : null;
	}

	/**
	 * Find games that have a specific player inside of it.
	 *
	 * @param playerName Player username.
	 * @return {@link Match}
	 */
	@Nullable
	public Match<?, ?, ?> findGameContaining(String playerName) {
		// Returns the first hit in hash-map order, which is undefined if a name is in several
		// games.
		for (Match<?, ?, ?> game : this.games.values())
			if (game.getGamemode().getActivePlayerNames().contains(playerName))
				return game;
		return null;
	}

	/**
	 * Called when a player joins a server.
	 *
	 * @param player {@link ServerPlayer}
	 */
	public void onPlayerJoin(@Nullable ServerPlayer player) {
		Match<?, ?, ?> game = this.getGameFor(player);

		if (game != null)
			game.getGamemode().onRespawn(player);
	}

	/**
	 * Get's a game by name.
	 *
	 * @param name Name of the game.
	 * @return {@link Match}.
	 */
	public Match<?, ?, ?> getGameByName(String name) {
		for (Match<?, ?, ?> game : this.games.values())
			if (game.getName().equals(name))
				return game;
		return null;
	}

	/**
	 * Get's a game by uuid.
	 *
	 * @param uuid UUID of the game.
	 * @return {@link Match}.
	 */
	public Match<?, ?, ?> getGameByUuid(UUID uuid) {
		for (Match<?, ?, ?> game : this.games.values())
			if (game.getUuid().equals(uuid))
				return game;
		return null;
	}

	/**
	 * Let's the client/server create a new instance of a game.
	 *
	 * @param typeOfGame Game type.
	 * @return {@link Match}
	 */
	@Nullable
	public Match<?, ?, ?> createGame(String typeOfGame) {
		// Returns null for an empty or unknown id. Reflection errors are printed and also give
		// null.
		try {
			if (typeOfGame == null || typeOfGame.isEmpty())
				return null;

			Class<? extends Match<?, ?, ?>> clazz = this.getGameClass(typeOfGame);

			if (clazz == null)
				return null;

			return clazz.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Gets the game class based on the game id.
	 *
	 * @param gameId Game id.
	 * @return {@link Class<>}
	 */
	public Class<? extends Match<?, ?, ?>> getGameClass(String gameId) {
		if (gameId == null || gameId.isEmpty())
			return null;

		return GameManager.gameTypes.get(gameId.toLowerCase(Locale.ROOT));
	}

	/**
	 * Loads all games found in the folder.
	 */
	public void loadGames() {
		SoldaFen.log("Loading potential games...");
		File gameDir = new File(this.gamesFolder);
		gameDir.mkdirs();
		// Each file holds one compound with name, type and map. The name is the map key, so files
		// sharing a name overwrite each other, and unknown types are skipped.
		for (String gameFile : new ArrayList<>(Arrays.asList(gameDir.list()))) {
			FDSTagCompound nbt = FDSHelper.loadFDSTagCompound(new File(this.gamesFolder + gameFile));
			String gameName = nbt.getString("name");
			String gameType = nbt.getString("type");
			String gameMap = nbt.getString("map");
			Match<?, ?, ?> game = this.createGame(gameType);
			GameMap map = GameMap.findByName(gameMap);

			if (game != null) {
				game.setName(gameName);
				game.setMapName(gameMap);
				game.loadSession(nbt);
				// Terrain and time limit come from the map after loadSession, so they win over any
				// session values.
				game.setTerrain(map.getTerrain());
				game.setSecondaryTerrain(map.getSecondaryTerrain());
				game.setTimeLimit(map.timeLimit);
				this.games.put(gameName, game);
				SoldaFen.log("Loaded game '%s' (Environment: %s, Map Type: %s, Allies: %s, Axis: %s)", gameName, game.getEnvironment().toString(), game.getMapName(),
						game.getAllies().nation.getName() + " - " + game.getAllies().skinSet, game.getAxis().nation.getName() + " - " + game.getAxis().skinSet);
			}
		}
		SoldaFen.log("Potential games (%s) loaded!", this.games.size());
	}

	/**
	 * Saves all loaded games.
	 */
	public void saveGames() {
		for (Match<?, ?, ?> game : this.games.values()) {
			// Each game is force-restarted before saving. The file is written even if saveSession
			// throws, so it may hold a partial compound.
			game.onForcedRestart();
			FDSTagCompound nbt = new FDSTagCompound(game.getName());
			try {
				game.saveSession(nbt);
			} catch (Exception e) {
				SoldaFen.log("Failed to save game '%s' All data lost...", game.getName());
			}
			FDSHelper.saveFDSTagCompound(this.gamesFolder + game.getName(), nbt);
		}
	}

	/**
	 * The game command, for operators setting games up: "create &lt;type&gt; &lt;name&gt;" makes a
	 * game of a registered type, "list" names the games, and "&lt;name&gt; &lt;words...&gt;" hands the
	 * words to that game's own command. Anything else is answered with the usage.
	 *
	 * @param player The player who typed the command.
	 * @param args   The words after the command's name.
	 */
	public void handleCommand(Player player, String[] args) {
		if (args.length == 3 && args[0].equalsIgnoreCase("create")) {
			if (this.games.containsKey(args[2])) {
				MessageSender.sendMessage(player, "A game named '" + args[2] + "' already exists.");
				return;
			}
			Match<?, ?, ?> game = this.createGame(args[1]);
			if (game == null) {
				MessageSender.sendMessage(player, "Unknown game type '" + args[1] + "'. Types: " + String.join(", ", gameTypes.keySet()));
				return;
			}
			game.setName(args[2]);
			this.games.put(args[2], game);
			MessageSender.sendMessage(player, "Game '" + args[2] + "' (" + game.getType() + ") created.");
			return;
		}
		if (args.length == 1 && args[0].equalsIgnoreCase("list")) {
			MessageSender.sendMessage(player, "Games (" + this.games.size() + "):");
			for (Match<?, ?, ?> game : this.games.values())
				MessageSender.sendMessage(player, "- " + game.getName() + " (" + game.getType() + ", map " + game.getMapName() + ", "
						+ game.getGamemode().getActivePlayerNames().size() + " players)");
			return;
		}
		Match<?, ?, ?> game = args.length >= 1 ? this.getGameByName(args[0]) : null;
		if (game == null) {
			MessageSender.sendMessage(player, "Usage:");
			MessageSender.sendMessage(player, "create <" + String.join("|", gameTypes.keySet()) + "> <name> (Create a Game)");
			MessageSender.sendMessage(player, "list (List the Games)");
			MessageSender.sendMessage(player, "<name> ... (Set a Game up)");
			return;
		}
		GameCommand<?> command = game.getCommandHandler();
		if (args.length == 1) {
			ArrayList<String> usages = new ArrayList<>();
			command.addUsage(usages);
			for (String usage : usages)
				MessageSender.sendMessage(player, game.getName() + " " + usage);
			return;
		}
		command.handleCommand(player, Arrays.copyOfRange(args, 1, args.length));
	}

	/**
	 * Checks if the player is in a game.
	 *
	 * @param player {@link Player}.
	 * @return boolean {@link Boolean}.
	 */
	public boolean isInGame(Player player) {
		if (player.f_19853_.m_5776_()) {
			return this.clientGame != null;
		}
		return this.getGameFor(player) != null;
	}

	/**
	 * When the matchmaking service is running on a server, either stops the
	 * server or schedules the shutdown of the ended game.
	 *
	 * @param game {@link Match}
	 */
	public void checkGameEnd(Match<?, ?, ?> game) {
		MatchManager matchManager = MatchManager.getInstance();
		// Only a server with running matchmaking acts, and only for a game held here. A
		// single-match server shuts down; otherwise the game's shutdownTimer is set to 100.
		if (SoldaFen.isServerSide() && matchManager.isEnabled() && (game != null) && this.games.containsValue(game))
			if (matchManager.isSingleMatch())
				matchManager.shutdown("Stopping MM server. Game over.");
			else
				game.shutdownTimer = 100;
	}

	/**
	 * Searches for games.
	 *
	 * @param enviId Environment identifier.
	 * @param type Map name, or "all".
	 */
	@Nullable
	public ArrayList<Match<?, ?, ?>> findGames(String enviId, String type) {
		GameEnvironment enviType = GameEnvironment.findByName(enviId);

		if (enviType == null)
			return null;

		// Shuffle then sort: List.sort is stable, so games with equal player counts stay in random
		// order. Returns null for an unknown environment or when no game matches.
		ArrayList<Match<?, ?, ?>> potentialGames = new ArrayList<>(this.games.values());

		Collections.shuffle(potentialGames);

		potentialGames.removeIf((game) -> {
			GameMap map = GameMap.findByName(game.getMapName());

			if (map == null)
				return true;

			if (!type.equalsIgnoreCase("all")) {
				if (!game.getMapName().equalsIgnoreCase(type))
					return true;
			}

			// Kept games have a known map, match the requested map unless "all", have a type equal
			// to enviId, and use a map listed by that environment.
			return !game.getType().equalsIgnoreCase(enviId) || !enviType.getMaps().contains(map);
		});

		potentialGames.sort(new GameSizeComparator());

		if (!potentialGames.isEmpty())
			return potentialGames;
		return null;
	}

	/**
	 * Joins a game by gamae name.
	 *
	 * @param player Game player.
	 * @param name Name of the game.
	 * @param extra Extra data.
	 */
	public boolean joinGameByName(ServerPlayer player, String name, String... extra) {
		Match<?, ?, ?> game = this.getGameByName(name);
		if (game != null)
			return game.join(player, extra);
		return false;
	}

	/**
	 * Joins the player into a game.
	 *
	 * @param player Game player.
	 * @param game The game.
	 * @param extra Extra data.
	 * @return {@link Boolean}
	 */
	public boolean joinGame(ServerPlayer player, Match<?, ?, ?> game, String... extra) {
		if (game != null) {
			Gamemode gm = game.getGamemode();
			ObjectList<String> participants = gm.getAllPlayerNames();
			// The join message goes out before join is attempted, so it is sent even when the join
			// fails.
			GameUtils.sendMessage(participants, new TranslatableComponent("bf.message.gamemode.player.join", player.m_6302_()).m_130940_(ChatFormatting.GRAY));
			return game.join(player, extra);
		}
		SoldaFen.log("Player " + player.m_6302_() + " tried to join provided game, but could not be assigned a game!");
		return false;
	}

	/**
	 * Checks if the players are in the same game.
	 *
	 * @param playerA Player A.
	 * @param playerB Player B.
	 * @return boolean {@link Boolean}.
	 */
	public boolean areInSameGame(@NotNull Player playerA, @NotNull Player playerB) {
		Match<?, ?, ?> gameA = this.getGameFor(playerA);
		Match<?, ?, ?> gameB = this.getGameFor(playerB);
		// Games are compared by name, not by identity.
		if (gameA != null && gameB != null)
			return gameA.getName().equals(gameB.getName());
		return false;
	}

	/**
	 * Get's the current client game.
	 *
	 * @return {@link Match}
	 */
	public Match<?, ?, ?> getClientGame() {
		return this.clientGame;
	}

	/**
	 * Sets the clients current game and updates their postEffect if need be.
	 *
	 * @param game Set client game.
	 */
	@OnlyIn(Dist.CLIENT)
	public void setClientGame(Minecraft minecraft, Match<?, ?, ?> game) {
		// Only on a change: maps re-init for the client, chunk textures are released, and both
		// chunk caches are cleared.
		if (this.clientGame != game) {
			this.clientGame = game;
			this.updateClientPostEffect(game);
			for (GameMap map : GameMap.BY_ID)
				if (map != null)
					map.initClient(minecraft);
			TextureManager textureManager = minecraft.m_91097_();
			for (ResourceLocation location : ChunkMapCache.chunkTextures.values())
				textureManager.m_118513_(location);
			ChunkMapCache.pendingChunks.clear();
			ChunkMapCache.chunkTextures.clear();
			minecraft.f_91060_.m_109818_();
		}
	}

	/**
	 * Gets the spectator game.
	 *
	 * @return {@link Match}
	 */
	public Match<?, ?, ?> getSpectatorGame() {
		return this.spectatorGame;
	}

	/**
	 * Sets the spectator game.
	 *
	 * @param game The game.
	 */
	public void setSpectatorGame(Match<?, ?, ?> game) {
		this.spectatorGame = game;
	}

	/**
	 * Gets the map name.
	 *
	 * @return String {@link String}.
	 */
	public String getMapName() {
		return this.mapName;
	}

	/**
	 * Set's the map name.
	 *
	 * @param name String name.
	 */
	public void setMapName(String name) {
		this.mapName = name;
	}

	/**
	 * Updates the PostEffect used upon joining or leaving a game.
	 *
	 * @param game     The game.
	 */
	@OnlyIn(Dist.CLIENT)
	public void updateClientPostEffect(Match<?, ?, ?> game) {
		GameRenderer mcGameRenderer = Minecraft.m_91087_().f_91063_;
		if (game != null) {
			ResourceLocation shader = GameMap.findByName(game.getMapName()).getShader();
			if (shader != null) {
				PostChain postEffect = mcGameRenderer.m_109149_();
				// A post effect already using this shader is kept, so it is not reloaded. A null
				// game clears it.
				if (postEffect == null || !postEffect.m_110022_().equals(shader.toString()))
					mcGameRenderer.m_109128_(shader);
			}
		} else {
			mcGameRenderer.m_109086_();
		}
	}

	/**
	 * Get's the closest game to a BlockPos
	 *
	 * @param pos BlockPos
	 * @return {@link Match}
	 */
	@Nullable
	public Match<?, ?, ?> findGameAt(BlockPos pos) {
		Match<?, ?, ?> found = null;
		double closestDistance = -1;

		for (Match<?, ?, ?> game : this.games.values()) {
			SpawnPoint spawnPoint = game.getGamemode().getSpawnArea();
			if(spawnPoint == null) continue;

			double distance = spawnPoint.distanceTo(pos);
			if (closestDistance < 0 || distance < closestDistance) {
				// IDLE games are skipped without taking their distance, so a farther active game
				// can still win.
				if(game.getPhase() == GamePhase.IDLE) continue;

				found = game;
				closestDistance = distance;
			}
		}

		return found;
	}

	/**
	 * Comparator that compares the size of the game by comparing <code>Match</code>
	 * objects
	 *
	 */
	public static class GameSizeComparator implements Comparator<Match<?, ?, ?>> {
		/**
		 * Ascending by active player count, so the emptiest game sorts first.
		 */
		public int compareGames(@NotNull Match<?, ?, ?> gameA, @NotNull Match<?, ?, ?> gameB) {
			Gamemode aGm = gameA.getGamemode();
			Gamemode bGm = gameB.getGamemode();
			if (aGm.getActivePlayerNames().size() > bGm.getActivePlayerNames().size())
				return 1;
			if (aGm.getActivePlayerNames().size() < bGm.getActivePlayerNames().size())
				return -1;
			return 0;
		}

		@Override
		public int compare(Match<?, ?, ?> gameA, Match<?, ?, ?> gameB) {
			return this.compareGames(gameA, gameB);
		}
	}
}
