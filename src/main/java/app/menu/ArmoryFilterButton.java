/*
 * Makes a filter button for the armory list. Pressing it stores its FilterItemType in the static
 * ArmoryScreen.filter. If an ArmoryScreen is already open, it also resets the preview selection to
 * 0 and opens a new ArmoryScreen so the new filter takes effect. f_93623_ is false only while this
 * type is already the stored filter.
 */
package app.menu;

import app.armory.ArmoryScreen;
import bf.gui.ActionButton;
import bf.party.ArmoryPreviewWidget;

import com.cyvovia.bflib.cloud.FilterItemType;
import com.cyvovia.soldafen.SoldaFen;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.TextComponent;

public class ArmoryFilterButton extends ActionButton {
    public ArmoryFilterButton(Minecraft mc, int x, int y, int width, int height, FilterItemType filterItemType) {
        super(x, y, width, height, new TextComponent(""), button -> {
            ArmoryScreen.filter = filterItemType;
            if (mc.f_91080_ instanceof ArmoryScreen) {
                ArmoryPreviewWidget.selectedIndex = 0;
                mc.m_91152_(new ArmoryScreen());
            }
        });
        this.setLabel(filterItemType.name());
        this.f_93623_ = ArmoryScreen.filter != filterItemType;
        // The icon path uses the type's toString lower-cased under Locale.ROOT, so each
        // FilterItemType needs a texture named armory_filter_ plus that name.
        this.setIcon(SoldaFen.resourceLocation("textures/gui/menu/icons/armory_filter_" + filterItemType.toString().toLowerCase(Locale.ROOT) + ".png"));
        this.setIconSize(16);
    }
}
