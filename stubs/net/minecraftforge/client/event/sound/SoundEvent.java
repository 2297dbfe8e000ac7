// Stand-in for Forge's SoundEvent: only what the mod calls.
package net.minecraftforge.client.event.sound;

public class SoundEvent extends net.minecraftforge.eventbus.api.Event {
    public static class SoundSourceEvent extends SoundEvent {
    }
}
