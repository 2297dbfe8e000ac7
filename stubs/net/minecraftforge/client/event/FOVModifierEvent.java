// Stand-in for Forge's FOVModifierEvent: the player's field-of-view modifier, which listeners may replace.
package net.minecraftforge.client.event;

import net.minecraft.world.entity.player.Player;

public class FOVModifierEvent extends net.minecraftforge.eventbus.api.Event {
    private final Player entity;
    private final float fov;
    private float newfov;

    public FOVModifierEvent(Player entity, float fov) { this.entity = entity; this.fov = fov; this.newfov = fov; }
    public Player getEntity() { return entity; }
    public float getFov() { return fov; }
    public float getNewfov() { return newfov; }
    public void setNewfov(float newfov) { this.newfov = newfov; }
}
