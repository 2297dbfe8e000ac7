/*
 * Makes a medic-class bot heal a hurt player of its own squad who is within 5.0 of it. m_8036_
 * rejects when the bot has a target but no patient, when there is no match, when the class name
 * differs, or while a cooldown runs; otherwise it searches for a patient. m_8045_ reruns that same
 * check. m_8037_ looks at and approaches the patient and, within 2.0, heals 4.0 every
 * HEAL_INTERVAL ticks. m_8041_ clears the patient and starts a 100-call cooldown.
 */
package soldafen.ai.goal;

import bf.bot.Bot;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.gamemode.Match;
import game.map.BotClass;

import com.cyvovia.soldafen.common.registry.ModSounds;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Player;

/**
 * Heal goal for the medic class bot.
 */
public class MedicHealGoal extends BotGoal {

    /**
     * Because the timer is tested before it is decremented, starting at 40 the first heal lands on
     * the 41st in-reach tick (40 down to 0 tested).
     */
    private static final int HEAL_INTERVAL = 40;

    protected Player patient;

    private int cooldown = 0;
    /**
     * Not reset in m_8041_, so a partly run countdown carries over to the next patient.
     */
    private int healTimer = HEAL_INTERVAL;
    private boolean healing;

    public MedicHealGoal(Bot bot) {
        super(bot);
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }


    @Override
    public boolean m_8036_() {
        BlockPos pos = this.bot.m_20097_();
        // A bot holding a target and no patient never starts healing; once a patient is held, a
        // target no longer blocks this check.
        if (this.patient == null && this.bot.m_5448_() != null){
            return false;
        }

        Match match = this.bot.getGame();
        if (match == null) return false;

        Gamemode gamemode = match.getGamemode();

        if (!this.bot.getBotClass().equalsIgnoreCase(BotClass.CLASS_MEDIC.getName())) return false;

        // The cooldown drops one step per call of this check, so after m_8041_ sets it to 100 the
        // goal refuses for 100 calls.
        if (this.cooldown > 0) {
            this.cooldown--;
            return false;
        }

        this.patient = this.bot.f_19853_.m_5788_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 5.0, entity -> {
            if (entity instanceof Player player){
                // Only players named in the gamemode's active list, on the bot's squad, and with
                // m_21223_ below m_21233_ qualify.
                if (!gamemode.getActivePlayerNames().contains(player.m_6302_())) return false;
                return gamemode.getPlayerTeam(player).equals(this.bot.getSquad()) && player.m_21223_() < player.m_21233_();
            }
            return false;
        });

        return this.patient != null;
    }

    @Override
    public boolean m_8045_() {
        return this.m_8036_();
    }

    @Override
    public void m_8056_() {
        this.healing = true;
    }

    @Override
    public void m_8041_() {
        this.patient = null;
        this.cooldown = 100;
        this.healing = false;
    }

    @Override
    public void m_8037_() {

        this.bot.m_21563_().m_24960_(this.patient, this.bot.m_8085_() + 20, this.bot.m_8132_());

        // The stop test uses m_20280_ against 3.25, while the heal test below uses m_20270_
        // against 2.0.
        if (this.bot.m_20280_(this.patient) < 3.25){
            this.bot.m_21573_().m_26573_();
        } else {
            this.bot.m_21573_().m_5624_(this.patient, 0.75);
        }

        if (this.bot.m_20270_(this.patient) <= 2.0F) {
            if (this.healTimer-- <= 0) {
                this.healTimer = HEAL_INTERVAL;
                this.healPatient();
            }
        }
    }

    public void healPatient() {
        this.patient.m_5634_(4.0F);
        GameUtils.sendMessage(this.patient, new TranslatableComponent("bf.message.gamemode.medicalsyringe.heal", this.bot.getBotName()));
        GameUtils.playSound(this.patient, ModSounds.SOUND_ITEM_MEDICALBAG_HEAL.get(), 1.0F);
    }

    public boolean isHealing() {
        return this.healing;
    }
}
