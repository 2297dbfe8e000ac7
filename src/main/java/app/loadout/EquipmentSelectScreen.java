/*
 * Builds the equipment page of the loadout picker for the viewer's faction. Axis players get the
 * Axis equipment list and every other team name gets the Allies list, filtered by the match's
 * environment. Each remaining definition becomes a slot whose limit comes from the team's class
 * limit. Choosing a slot stores the class on the local player tag, sends it to the server, closes
 * the screen and starts a 20-tick fire cooldown.
 */
package app.loadout;

import game.map.BotClass;
import game.map.GameEnvironment;
import app.gamemode.GameManager;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.gamemode.Match;
import app.gamemode.Team2;
import bf.gun.GunItem;
import app.point.ClassDefinition;
import app.network.PacketHandler;
import app.network.SelectClassPacket;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;

public final class EquipmentSelectScreen extends SkinSelectScreen {

    public EquipmentSelectScreen(Screen parent, Team2 team, Match<?, ?, ?> match) {
        super(parent, team, match);
        String faction = team.getName();
        List<ClassDefinition> equipment;

        // Only the exact string "Axis" selects the Axis list, so any other team name falls through
        // to the Allies equipment.
        if (faction.equals("Axis")) {
            equipment = loadouts.getAxis().getEquipment();
        } else {
            equipment = loadouts.getAllies().getEquipment();
        }

        GameEnvironment environment = match.getEnvironment();

        // Skip equipment whose bot class is restricted to other environments
        for (ClassDefinition definition : equipment) {
            BotClass botClass = BotClass.findByName(definition.getName());

            // A definition is kept if no bot class matches its name, or the matched class lists no
            // environments, or its list includes this match's environment.
            if (botClass == null || botClass.getEnvironments().isEmpty() || botClass.getEnvironments().contains(environment)) {
                this.addSlot(definition, new String[]{ChatFormatting.BOLD + category.getName() + ChatFormatting.WHITE + " - ", I18n.m_118938_(definition.getTitle())}, GameUtils.getClassLimit(this.loadouts, definition.getName(), team));
            }
        }
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
    }

    @Override
    public void selectItem(ClassDefinition item, int slot) {
        // Without a client instance there is nothing to close, so the method stops before any tag
        // is written or packet is sent.
        if (this.f_96541_ == null) return;
        Match<?, ?, ?> match = GameManager.getInstance().getClientGame();

        if (match != null) {
            match.getPlayerTag(this.f_96541_).setString(Gamemode.classKey, item.getName());
            match.getHud().delay = 20;
        }

        // The packet is sent even when no client game exists, so the server still learns the
        // choice.
        PacketHandler.sendToServer(new SelectClassPacket(item.getName()));
        this.f_96541_.m_91152_(null);
        GunItem.fireCooldown = 20;
    }
}
