// Stand-in for Forge's ParticleFactoryRegisterEvent: only what the mod calls.
package net.minecraftforge.client.event;

public class ParticleFactoryRegisterEvent extends net.minecraftforge.eventbus.api.Event {
}
