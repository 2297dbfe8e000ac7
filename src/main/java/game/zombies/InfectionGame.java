package game.zombies;

import app.gamemode.GamePhase;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.gamemode.Match;
import app.gamemode.MatchTimer;
import app.timeline.GameEvent;
import bf.bomb.DamageHandler;
import bf.bomb.StatCounter;
import bf.bomb.UnlockHandler;
import bf.dealer.AltPlayerRenderState;
import bf.gun.GunItem;
import bf.spawn.SpawnPoint;
import game.map.GameMap;
import soldafen.entity.infected.InfectedEntity;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.registry.ModEntities;
import com.cyvovia.soldafen.common.registry.ModSounds;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Infection: the players hold out against waves of infected until the time runs out. Infected
 * come out at the spawns of the active zones. Zones named by no door are active from the start;
 * the others open up with the doors that name them, which players buy with the points their kills
 * earn. Points also buy guns from the gun dealers standing at the gun stores.
 */
public final class InfectionGame extends Match<ZombieMap, ZombieCommand, ZombieHud> implements DamageHandler, UnlockHandler, StatCounter {

    /**
     * Ticks between two waves.
     */
    public static final int WAVE_TICKS = 30 * 20;
    /**
     * Points for killing an infected.
     */
    public static final int KILL_POINTS = 10;
    /**
     * Points a gun of the gun dealers costs.
     */
    public static final int GUN_PRICE = 100;

    private final ZombieCommand commands = new ZombieCommand(this);
    private final ZombieMap gamemode = new ZombieMap(this);
    public final ArrayList<SpawnPoint> gunStores = new ArrayList<>();
    public final ArrayList<ZombieDoor> zombieDoors = new ArrayList<>();
    public final ArrayList<ZombieZone> zones = new ArrayList<>();
    private final ObjectList<InfectedEntity> infected = new ObjectArrayList<>();
    private final ObjectList<AltPlayerRenderState> dealers = new ObjectArrayList<>();
    public MatchTimer preGameTimer;
    public MatchTimer gameTimer;
    public MatchTimer postGameTimer;
    public int wave;
    private int waveTimer;
    private ZombieHud hud;

    public InfectionGame() {
        super("inf", "Infection");
        if (SoldaFen.isClientSide()) {
            this.hud = new ZombieHud(this);
        }
        this.reset(null);
    }

    /**
     * Every door of that name; several doors may share one.
     */
    public ObjectList<ZombieDoor> getDoorsByName(String name) {
        ObjectList<ZombieDoor> doors = new ObjectArrayList<>();
        for (ZombieDoor door : this.zombieDoors) {
            if (door.getDoorName().equals(name)) {
                doors.add(door);
            }
        }
        return doors;
    }

    /**
     * The zone of that name, or null.
     */
    public ZombieZone getZone(String name) {
        for (ZombieZone zone : this.zones) {
            if (zone.getZoneName().equals(name)) {
                return zone;
            }
        }
        return null;
    }

    /**
     * Opens every door of that name and activates the zones they name.
     */
    public void openDoors(Level level, String name) {
        for (ZombieDoor door : this.getDoorsByName(name)) {
            door.setOpen(level, true);
            for (String zoneName : door.getZones()) {
                ZombieZone zone = this.getZone(zoneName);
                if (zone != null) {
                    zone.setActive(true);
                }
            }
        }
    }

    @Override
    public void tick(ServerLevel level, List<String> players) {
        switch (this.getPhase()) {
            case IDLE -> {
                if (!players.isEmpty()) {
                    this.setPhase(GamePhase.PRE_GAME);
                }
            }
            case PRE_GAME -> {
                if (players.size() >= this.getMinPlayers()) {
                    this.preGameTimer.tick(this);
                }
                if (this.preGameTimer.isRunning()) {
                    if (this.preGameTimer.getRemainingSeconds() <= 15 && this.preGameTimer.isChanged()) {
                        GameUtils.playSound(players, ModSounds.SOUND_MATCH_TICK.get());
                    }
                    if (this.preGameTimer.getRemainingSeconds() <= 5) {
                        GameUtils.freezePlayers(players);
                    }
                } else {
                    GameUtils.unfreezePlayers(players);
                    this.setPhase(GamePhase.GAME);
                    this.startRound(level);
                    this.gamemode.assignPlayers(players, level.m_5822_());
                    GameUtils.resetPlayers(players);
                    GameUtils.playTeamSound(this, this.gamemode.findTeam(Gamemode.ALLIES_NAME), "gamemode_intro");
                }
            }
            case GAME -> {
                this.gameTimer.tick(this);
                GameUtils.unfreezePlayers(players);
                this.infected.removeIf(mob -> !mob.m_6084_());
                if (this.waveTimer-- <= 0) {
                    this.waveTimer = WAVE_TICKS;
                    this.startWave(level, players);
                }
                if (this.gameTimer.isRunning()) {
                    if (this.gameTimer.getRemainingSeconds() <= 20 && this.gameTimer.isChanged()) {
                        GameUtils.playSound(players, ModSounds.SOUND_MATCH_TICK.get());
                    }
                } else {
                    this.endMatch(players);
                    this.setPhase(GamePhase.POST_GAME);
                    GameUtils.freezePlayers(players);
                }
            }
            case POST_GAME -> {
                this.postGameTimer.tick(this);
                GameUtils.freezePlayers(players);
                if (this.postGameTimer.getRemainingSeconds() > 6 && players.size() <= 1) {
                    this.postGameTimer.setSeconds(5);
                }
                if (this.postGameTimer.getRemainingSeconds() <= 15 && !this.getMapVote().isVoting()) {
                    this.getMapVote().startVoting(level);
                }
                if (!this.postGameTimer.isRunning()) {
                    GameUtils.unfreezePlayers(players);
                    if (!this.getMapVote().applyWinner()) {
                        GameUtils.sendMessage(players, "bf.message.disconnect.mm.restarting");
                    }
                    this.reset(level);
                    this.setPhase(GamePhase.IDLE);
                }
            }
        }
    }

    /**
     * Closes every door; only the zones no door names are active. A gun dealer comes to every gun
     * store.
     */
    private void startRound(Level level) {
        for (ZombieDoor door : this.zombieDoors) {
            door.setOpen(level, false);
        }
        for (ZombieZone zone : this.zones) {
            boolean behindDoor = this.zombieDoors.stream().anyMatch(door -> door.getZones().contains(zone.getZoneName()));
            zone.setActive(!behindDoor);
        }
        this.wave = 0;
        this.waveTimer = 0;
        for (SpawnPoint store : this.gunStores) {
            AltPlayerRenderState dealer = ModEntities.GUN_DEALER_ENTITY.get().m_20615_(level);
            if (dealer != null) {
                dealer.m_7678_(store.f_82479_, store.f_82480_, store.f_82481_, (float) store.yaw, 0.0F);
                level.m_7967_(dealer);
                this.dealers.add(dealer);
            }
        }
    }

    /**
     * Each wave brings two infected more than the one before, plus one per player, faster ones as
     * the waves go on. They come out at random spawns of the active zones.
     */
    private void startWave(ServerLevel level, List<String> players) {
        this.wave++;
        GameUtils.showTitle(players, new TextComponent("Wave " + this.wave).m_130940_(ChatFormatting.RED).m_130940_(ChatFormatting.BOLD));
        List<ZombieZone> active = this.zones.stream().filter(zone -> zone.isActive() && !zone.getSpawns().isEmpty()).toList();
        if (active.isEmpty()) {
            return;
        }
        Random random = level.m_5822_();
        int count = 2 * this.wave + players.size();
        for (int i = 0; i < count; i++) {
            SpawnPoint point = active.get(random.nextInt(active.size())).pickSpawn(random).getPoint();
            this.spawnInfected(level, point, random);
        }
    }

    private void spawnInfected(ServerLevel level, SpawnPoint point, Random random) {
        // Most are plain infected; hounds, spitters and stalkers one in ten each.
        EntityType<? extends InfectedEntity> type = switch (random.nextInt(10)) {
            case 0 -> ModEntities.INFECTED_DOG_ENTITY.get();
            case 1 -> ModEntities.INFECTED_SPITTER_ENTITY.get();
            case 2 -> ModEntities.INFECTED_STALKER_ENTITY.get();
            default -> ModEntities.INFECTED_ENTITY.get();
        };
        InfectedEntity mob = type.m_20615_(level);
        if (mob == null) {
            return;
        }
        mob.setGame(this);
        mob.m_6034_(point.f_82479_, point.f_82480_, point.f_82481_);
        mob.registerAttackGoals(0.3F + 0.05F * this.wave);
        level.m_7967_(mob);
        this.infected.add(mob);
    }

    public void endMatch(List<String> players) {
        GameUtils.cleanupMatch(this);
        this.infected.clear();
        this.dealers.forEach(Entity::m_146870_);
        this.dealers.clear();
        GameMap map = GameMap.findByName(this.getMapName());
        if (map != null) {
            GameUtils.playEvent(map.getCutscene(GameEvent.GAME_END), players);
        }
        GameUtils.sendMessage(players, GameUtils.SEPARATOR);
        GameUtils.sendBlankLine(players);
        GameUtils.sendMessage(players, "/c " + ChatFormatting.WHITE + ChatFormatting.BOLD + this.getDisplayName().getString());
        GameUtils.sendMessage(players, "/c" + ChatFormatting.GREEN + "Survived " + this.wave + " waves!");
        GameUtils.showTitle(this.gamemode.getAllPlayerNames(), new TextComponent("Survived!").m_130940_(ChatFormatting.GREEN).m_130940_(ChatFormatting.BOLD));

        if (SoldaFen.isServerSide()) {
            this.grantMatchRewards(3, 6, players);
            this.grantStatRewards(3, Gamemode.infectedKills, 6, true, players, 4);
            this.grantCompletionRewards(4, players);
        }
        this.finishMatch(players);
    }

    /**
     * Joining is refused until the map has a name and at least one random spawn.
     */
    @Override
    public boolean join(ServerPlayer player, String... extra) {
        if (this.gamemode.randomSpawns.isEmpty() || this.getMapName() == null
                || !this.gamemode.findTeam(Gamemode.ALLIES_NAME).addPlayer(player)) {
            return false;
        }
        return this.gamemode.joinTeam(player, Gamemode.ALLIES_NAME);
    }

    /**
     * New timers; doors closed (in the world too when there is a level) and zones inactive.
     */
    @Override
    public void reset(Level level) {
        this.gameTimer = new MatchTimer(10, 0);
        this.preGameTimer = new MatchTimer(0, 15);
        this.postGameTimer = new MatchTimer(0, 20);
        for (ZombieDoor door : this.zombieDoors) {
            if (level != null) {
                door.setOpen(level, false);
            } else {
                door.close();
            }
        }
        this.zones.forEach(ZombieZone::deactivate);
    }

    @Override
    public void onForcedRestart() {
        ObjectList<String> players = this.gamemode.getActivePlayerNames();
        if (!players.isEmpty()) {
            GameUtils.sendMessage(players, "bf.message.disconnect.mm.forced.restart");
        }
    }

    @Override
    public void saveData(FDSTagCompound compound) {
        super.saveData(compound);
        this.writePlayerStats(compound);
        this.preGameTimer.save("pregame", compound);
        this.gameTimer.save("game", compound);
        this.postGameTimer.save("postgame", compound);
        this.gamemode.findTeam(Gamemode.ALLIES_NAME).save(compound);
        compound.setInteger("wave", this.wave);
    }

    @Override
    public void loadData(FDSTagCompound compound) {
        super.loadData(compound);
        this.readSettings(compound);
        this.readPlayerStats(compound);
        this.preGameTimer.load("pregame", compound);
        this.gameTimer.load("game", compound);
        this.postGameTimer.load("postgame", compound);
        this.gamemode.findTeam(Gamemode.ALLIES_NAME).load(compound);
        this.wave = compound.getInteger("wave");
    }

    /**
     * The lobby, the team, the random spawns, the gun stores, the doors and the zones.
     */
    @Override
    public void saveSession(FDSTagCompound compound) {
        this.writeSettings(compound);
        if (this.gamemode.spawnArea != null) {
            this.gamemode.spawnArea.save("lobby", compound);
        }
        this.gamemode.findTeam(Gamemode.ALLIES_NAME).save(compound);
        compound.setInteger("randomSpawnSize", this.gamemode.randomSpawns.size());
        for (int i = 0; i < this.gamemode.randomSpawns.size(); i++) {
            this.gamemode.randomSpawns.get(i).save("randomSpawn" + i, compound);
        }
        compound.setInteger("gunStoreSize", this.gunStores.size());
        for (int i = 0; i < this.gunStores.size(); i++) {
            this.gunStores.get(i).save("gunStore" + i, compound);
        }
        compound.setInteger("doorSize", this.zombieDoors.size());
        for (int i = 0; i < this.zombieDoors.size(); i++) {
            FDSTagCompound tag = new FDSTagCompound("door" + i);
            this.zombieDoors.get(i).writeToTag(tag);
            compound.setTagCompound("door" + i, tag);
        }
        compound.setInteger("zoneSize", this.zones.size());
        for (int i = 0; i < this.zones.size(); i++) {
            FDSTagCompound tag = new FDSTagCompound("zone" + i);
            this.zones.get(i).writeToTag(tag);
            compound.setTagCompound("zone" + i, tag);
        }
    }

    @Override
    public void loadSession(FDSTagCompound compound) {
        this.readSettings(compound);
        this.gamemode.spawnArea = SpawnPoint.load("lobby", compound);
        this.gamemode.findTeam(Gamemode.ALLIES_NAME).load(compound);
        this.gamemode.randomSpawns.clear();
        for (int i = 0; i < compound.getInteger("randomSpawnSize"); i++) {
            this.gamemode.randomSpawns.add(SpawnPoint.load("randomSpawn" + i, compound));
        }
        this.gunStores.clear();
        for (int i = 0; i < compound.getInteger("gunStoreSize"); i++) {
            this.gunStores.add(SpawnPoint.load("gunStore" + i, compound));
        }
        this.zombieDoors.clear();
        for (int i = 0; i < compound.getInteger("doorSize"); i++) {
            this.zombieDoors.add(ZombieDoor.readFromTag(compound.getTagCompound("door" + i)));
        }
        this.zones.clear();
        for (int i = 0; i < compound.getInteger("zoneSize"); i++) {
            this.zones.add(ZombieZone.readFromTag(compound.getTagCompound("zone" + i)));
        }
        this.prepareSession();
    }

    /**
     * One player is enough to hold out.
     */
    public int getMinPlayers() {
        return 1;
    }

    /*
     * The infected's callbacks.
     */

    @Override
    public void onDestroyed(InfectedEntity entity, Level level) {
        this.infected.remove(entity);
    }

    /**
     * An infected died: its killer, if a player of this game, earns points.
     */
    @Override
    public void onHit(InfectedEntity entity, DamageSource source) {
        this.infected.remove(entity);
        if (source.m_7639_() instanceof Player killer && this.gamemode.isOnTeam(killer)) {
            GameUtils.incrementStat(this, killer, Gamemode.points, KILL_POINTS);
        }
    }

    /**
     * An infected killed a player.
     */
    @Override
    public void onAttacked(InfectedEntity entity, Player player) {
        GameUtils.sendMessage(this.gamemode.getActivePlayerNames(), ChatFormatting.RED + player.m_6302_() + " was killed by the infected!");
    }

    /**
     * Called now and then for each infected: outside the game it is taken away.
     */
    @Override
    public void onReset(InfectedEntity entity) {
        if (this.getPhase() != GamePhase.GAME) {
            entity.m_146870_();
            this.infected.remove(entity);
        }
    }

    /**
     * Infected take damage only while the game runs.
     */
    @Override
    public boolean shouldAbsorb(InfectedEntity entity, DamageSource source, float amount) {
        return this.getPhase() == GamePhase.GAME;
    }

    @Override
    public int getPriority() {
        return this.wave;
    }

    /*
     * The gun dealers' store: a gun costs GUN_PRICE points, one of each gun per player, while the
     * game runs. The stats are the players' points, by player name.
     */

    @Override
    public boolean canUnlock(Player player, GunItem gun) {
        String name = player.m_6302_();
        return this.isEnabled() && this.hasStat(name, GUN_PRICE) && this.getItemCount(gun, name) < this.getItemLimit(gun, name);
    }

    @Override
    public void onUnlock(Player player, GunItem gun) {
        if (!this.canUnlock(player, gun)) {
            if (this.isEnabled() && !this.hasStat(player.m_6302_(), GUN_PRICE)) {
                GameUtils.sendMessage(player, ChatFormatting.RED + "You need " + GUN_PRICE + " points to buy this gun!");
            }
            return;
        }
        this.removeStat(player.m_6302_(), GUN_PRICE);
        player.m_150109_().m_36054_(new ItemStack(gun));
        GameUtils.playSound(player, ModSounds.SOUND_ENTITY_GUN_DEALER_SALE.get(), 1.0F);
    }

    /**
     * How many of the item the player carries.
     */
    @Override
    public int getItemCount(Item item, String key) {
        ServerPlayer player = GameUtils.getPlayerByName(key);
        return player == null ? 0 : (int) player.m_150109_().f_35974_.stream().filter(stack -> stack.m_41720_() == item).count();
    }

    @Override
    public int getItemLimit(Item item, String key) {
        return 1;
    }

    @Override
    public boolean isEnabled() {
        return this.getPhase() == GamePhase.GAME;
    }

    @Override
    public void addStat(String key, int amount) {
        GameUtils.incrementStat(this, key, Gamemode.points, amount);
    }

    @Override
    public void removeStat(String key, int amount) {
        GameUtils.incrementStat(this, key, Gamemode.points, -amount);
    }

    @Override
    public void setStat(String key, int amount) {
        GameUtils.setStat(this, key, Gamemode.points, amount);
    }

    @Override
    public int getStat(String key) {
        return GameUtils.getStat(this, key, Gamemode.points);
    }

    @Override
    public boolean hasStat(String key, int amount) {
        return this.getStat(key) >= amount;
    }

    @Override
    public ZombieMap getGamemode() {
        return this.gamemode;
    }

    @Override
    public ZombieCommand getCommandHandler() {
        return this.commands;
    }

    @Override
    public ZombieHud getHud() {
        return this.hud;
    }
}
