package bf.crosshair;

import app.crosshair.CrosshairSettings;
import app.crosshair.CrosshairTextures;
import bf.gui.OptionListScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.TranslatableComponent;

/**
 * Drop-down list of the crosshairs found by CrosshairSettings, opened beside the crosshair
 * settings' "custom" button. Picking one makes it the crosshair, saves and goes back.
 */
public final class CrosshairDragScreen extends OptionListScreen {

    public CrosshairDragScreen(Screen parentScreen, int left, int top, int width, int rowHeight) {
        super(parentScreen, left, top, width, rowHeight, new TranslatableComponent("bf.screen.dropdown.crosshair"));
        for (CrosshairTextures textures : CrosshairSettings.get().crosshairs) {
            this.addOption(textures.name);
        }
    }

    @Override
    public void onOptionSelected(Minecraft minecraft, int option) {
        // Options are numbered from 1, in the order of the settings' list.
        CrosshairSettings settings = CrosshairSettings.get();
        settings.crosshair = settings.crosshairs.get(option - 1).name;
        settings.saveSettings();
        minecraft.m_91152_(this.parentScreen);
    }
}
