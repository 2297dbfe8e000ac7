/*
 * A pathfinding mob bound to a Match, which is kept in the game field. Saving writes the match
 * UUID under "gameId", and loading looks that UUID up again through GameManager. Each m_6075_ call
 * then runs discardIfOrphaned. On the side where f_19853_.m_5776_() is false, that check logs and
 * calls m_146870_ when game is null or GameManager returns null for its UUID.
 */
package app.explosive;

import app.gamemode.GameManager;
import app.gamemode.Match;

import java.util.UUID;

import javax.annotation.Nonnull;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class MiniGameMob extends PathfinderMob {

    protected Match<?, ?, ?> game;

    protected MiniGameMob(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public Match<?, ?, ?> getGame() {
        return game;
    }

    public void setGame(Match<?, ?, ?> game) {
        this.game = game;
    }

    public void discardIfOrphaned() {
        // A loaded mob whose saved UUID found no game has a null game, so it is dropped on its
        // first m_6075_.
        if (!f_19853_.m_5776_() && (game == null || GameManager.getInstance().getGameByUuid(game.getUuid()) == null)) {
            f_19849_.error("Failed to load match for mini-game mob '" + m_142049_() + "'. Discarding.");
            m_146870_();
        }
    }


    @Override
    public void m_6075_() {
        super.m_6075_();
        discardIfOrphaned();
    }

    @Override
    public void m_7380_(@Nonnull CompoundTag tag) {
        super.m_7380_(tag);
        // When game is null, a fresh random UUID is written, so "gameId" is always present and
        // loading always attempts a lookup.
        tag.m_128362_("gameId", game != null ? game.getUuid() : UUID.randomUUID());
    }

    @Override
    public void m_7378_(@Nonnull CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("gameId")) {
            this.game = GameManager.getInstance().getGameByUuid(tag.m_128342_("gameId"));
        }
    }

    /**
     * Called by the death handler when this mob dies; subclasses pass the death on to their game.
     */
    public void onDeath() {
    }

    // Skips the despawn check.
    public void m_6043_() {
    }
}
