/*
 * A one-shot effect tied to the client's current match. Until it fires, tick tests the condition
 * against minecraft and GameManager's client match on each call. Once the condition holds, tick
 * calls activate, which sets the flag and runs the subclass hook onActivate. After that tick does
 * nothing until reset clears the flag and runs onReset, which re-arms the condition.
 */
package soldafen.effect;

import com.cyvovia.soldafen.SoldaFen;

import java.util.Random;
import java.util.function.BiPredicate;

import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import app.gamemode.GameManager;
import app.gamemode.Match;

public abstract class MapEffect extends PositionedEffect {

    private final String name;
    private final BiPredicate<Minecraft, Match<?, ?, ?>> condition;
    /**
     * Set only in activate and cleared only in reset.
     */
    private boolean active = false;

    public MapEffect(Vec3 vec, String name, BiPredicate<Minecraft, Match<?, ?, ?>> condition) {
        super(vec);
        this.name = name;
        this.condition = condition;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void tick(Minecraft minecraft, Random random) {
        if (this.active) return;
        Match<?, ?, ?> match = GameManager.getInstance().getClientGame();
        // With no client match the condition is not tested, so the effect cannot fire between
        // matches.
        if (match != null) {
            if (this.condition.test(minecraft, match)) {
                this.activate(minecraft, match);
            }
        }
    }

    /**
     * Public, so callers can fire the effect without its condition; the flag is set before the
     * hook runs.
     */
    @OnlyIn(Dist.CLIENT)
    public void activate(Minecraft minecraft, Match<?, ?, ?> match) {
        this.active = true;
        this.onActivate(minecraft, match);
    }

    @OnlyIn(Dist.CLIENT)
    public abstract void onActivate(Minecraft minecraft, Match<?, ?, ?> match);

    @OnlyIn(Dist.CLIENT)
    public void reset(Minecraft minecraft) {
        SoldaFen.log("Resetting map effect '" + this.name + "'");
        this.active = false;
        this.onReset(minecraft);
    }

    @OnlyIn(Dist.CLIENT)
    public abstract void onReset(Minecraft minecraft);

    public String getName() {
        return this.name;
    }

    public boolean isActive() {
        return active;
    }
}
