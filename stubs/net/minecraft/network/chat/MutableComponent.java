// Stand-in for Minecraft 1.18's MutableComponent: only what the mod calls.
package net.minecraft.network.chat;

public interface MutableComponent extends Component {
}
