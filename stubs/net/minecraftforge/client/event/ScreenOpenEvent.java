// Stand-in for Forge's ScreenOpenEvent: posted by Minecraft.setScreen; listeners may replace the screen, or cancel to keep the old one.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class ScreenOpenEvent extends net.minecraftforge.eventbus.api.Event {
    private Screen screen;

    public ScreenOpenEvent(Screen screen) { this.screen = screen; }
    public Screen getScreen() { return screen; }
    public void setScreen(Screen screen) { this.screen = screen; }
}
