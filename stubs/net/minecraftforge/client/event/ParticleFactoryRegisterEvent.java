// Stand-in for Forge's ParticleFactoryRegisterEvent: posted once when particle providers are to be registered.
package net.minecraftforge.client.event;

public class ParticleFactoryRegisterEvent extends net.minecraftforge.eventbus.api.Event {
}
