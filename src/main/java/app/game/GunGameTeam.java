package app.game;

import app.damage.GrenadeDamageSource;
import app.gamemode.GamePhase;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.gamemode.Team2;
import bf.gun.GunItem;
import renvavik.PopupMessage;

import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.registry.ModSounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

/**
 * The teams and rules of a {@link GunGame}: two teams, Allies and Axis, of 8 each. Nobody picks a
 * class; every player carries the gun of {@link GunGame#GUNS} that their kill count has reached,
 * and each kill hands the killer the next one. A kill also scores for the killer and the team.
 */
public final class GunGameTeam extends Gamemode<GunGame> {

    public static final int SPAWN_PROTECTION = 150;

    public GunGameTeam(GunGame game) {
        super(game);
        int perTeam = this.getPlayerLimit() / 2;
        this.addTeam(new Team2("Allies", perTeam, Style.f_131099_.m_131148_(TextColor.m_131266_(7633224))));
        this.addTeam(new Team2("Axis", perTeam, Style.f_131099_.m_131148_(TextColor.m_131266_(8271921))));
    }

    /**
     * The player's place on the gun ladder: their kills, kept within the ladder.
     */
    public int getGunIndex(String playerName) {
        return Math.min(GameUtils.getStat(this.game, playerName, kills), GunGame.GUNS.size() - 1);
    }

    /**
     * Replaces the player's items with the gun of their place on the ladder.
     */
    public void giveGun(Player player) {
        GunItem gun = this.game.getGun(this.getGunIndex(player.m_6302_()));
        player.m_150109_().m_6211_();
        player.m_150109_().m_6836_(0, new ItemStack(gun));
        player.m_150109_().f_35977_ = 0;
        GameUtils.syncInventory(player);
    }

    /**
     * Readies a player for the start of the game: a spawn of their team and their gun.
     */
    public void preparePlayer(Player player) {
        if (!(player instanceof ServerPlayer serverPlayer))
            return;
        Team2 team = this.getPlayerTeam(player);
        if (team != null)
            GameUtils.teleportToSpawn(serverPlayer, team.getRandomSpawn(this.game.getRandom()));
        GameUtils.setStat(this.game, player, spawnProtection, SPAWN_PROTECTION);
        this.giveGun(player);
    }

    @Override
    public void onJoin(ServerPlayer player, Team2 team) {
        GameUtils.teleportToSpawn(player, team.getRandomSpawn(this.game.getRandom()));
        GameUtils.resetPlayer(player);
        GameUtils.sendMessage(player, new TextComponent(team.getName() + " Team").m_6270_(team.getStyle()));
        GameUtils.setStat(this.game, player, spawnProtection, SPAWN_PROTECTION);
        this.giveGun(player);
    }

    @Override
    public void onLeave(ServerPlayer player) {
    }

    @Override
    public void onPlayerUpdate(ServerPlayer player, PlayerData data) {
        if (this.game.getPhase() == GamePhase.GAME)
            GameUtils.incrementStat(this.game, player, playTime);

        int protection = GameUtils.getStat(this.game, player, spawnProtection);
        if (protection > 0) {
            GameUtils.decrementStat(this.game, player, spawnProtection);
            // Moving, crouching or going up ends the spawn protection once it has run a while.
            Vec3 position = player.m_20318_(0.0F);
            if (protection < 120 && (player.f_19797_ >= 20 && (player.f_19790_ != position.f_82479_ || player.f_19792_ != position.f_82481_)
                    || player.m_6047_() || position.f_82480_ > player.f_19791_)) {
                GameUtils.setStat(this.game, player, spawnProtection, 0);
            }
        }
    }

    /**
     * A kill in the game scores for the killer and their team and moves the killer one gun up the
     * ladder. The match's death handler has counted the kill already.
     */
    @Override
    public void onPlayerDeath(Player target, DamageSource source, List<String> players) {
        if (target.f_19853_.m_5776_() || !(source.m_7639_() instanceof Player killer))
            return;
        GameUtils.handleDeath(target, source, this.game);
        if (this.game.getPhase() != GamePhase.GAME || killer.m_6302_().equalsIgnoreCase(target.m_6302_()))
            return;

        Team2 team = this.getPlayerTeam(killer);
        if (team != null)
            team.setScore(scorePopup, team.getScore(scorePopup) + 1);
        GameUtils.incrementStat(this.game, killer, scorePopup);

        int index = GameUtils.getStat(this.game, killer, kills);
        if (index < GunGame.GUNS.size()) {
            this.giveGun(killer);
            GameUtils.playSound(killer, ModSounds.SOUND_MATCH_CLASSES_CHANGE.get(), 1.0F);
            GameUtils.showPopup(killer, new PopupMessage(new TranslatableComponent(this.game.getGun(index).m_5524_()).m_130940_(ChatFormatting.YELLOW), 40));
        }
    }

    @Override
    public void onRespawn(ServerPlayer player) {
        player.m_21153_(player.m_21233_());
        Team2 team = this.getPlayerTeam(player);
        if (team != null)
            GameUtils.teleportToSpawn(player, team.getRandomSpawn(this.game.getRandom()));
        GameUtils.setStat(this.game, player, spawnProtection, SPAWN_PROTECTION);
        this.giveGun(player);
    }

    @Override
    public boolean canHurt(Player target, DamageSource source) {
        if (!(source.m_7639_() instanceof Player attacker))
            return true;
        // Attacking ends the attacker's own spawn protection.
        GameUtils.setStat(this.game, attacker, spawnProtection, 0);
        if (target.m_6302_().equalsIgnoreCase(attacker.m_6302_()))
            return source instanceof GrenadeDamageSource;
        Team2 targetTeam = this.getPlayerTeam(target);
        Team2 attackerTeam = this.getPlayerTeam(attacker);
        if (targetTeam != null && attackerTeam != null && targetTeam.getName().equalsIgnoreCase(attackerTeam.getName()))
            return false;
        return GameUtils.getStat(this.game, target, spawnProtection) <= 0;
    }

    @Override
    public boolean canHurtEntity(LivingEntity target, DamageSource source) {
        return true;
    }

    /**
     * Nothing drops: the guns belong to the ladder.
     */
    @Override
    public ArrayList<ItemEntity> filterDrops(Player player, ArrayList<ItemEntity> drops) {
        return null;
    }

    /**
     * A tossed gun goes back into the inventory.
     */
    @Override
    public boolean canToss(Player player, ItemStack stack) {
        player.m_150109_().m_36054_(stack);
        GameUtils.syncInventory(player);
        return false;
    }

    @Override
    public boolean canPickUpEntity(Player player, ItemStack stack, ItemEntity entity) {
        return false;
    }

    @Override
    public boolean canBreak(Player player, Block block) {
        return false;
    }

    @Override
    public boolean canPlace(Player player, Block block) {
        return false;
    }

    @Override
    public int getPlayerLimit() {
        return 16;
    }

    @Override
    public boolean canStart() {
        return this.game.getPhase() != GamePhase.POST_GAME;
    }
}
