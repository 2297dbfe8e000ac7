// Stand-in for Forge's RenderHandEvent: posted before a first-person hand and its held item are drawn, with the pose they are drawn with.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class RenderHandEvent extends net.minecraftforge.eventbus.api.Event {
    private final InteractionHand hand;
    private final PoseStack poseStack;
    private final float partialTicks;
    private final ItemStack stack;

    public RenderHandEvent(InteractionHand hand, PoseStack poseStack, float partialTicks, ItemStack stack) {
        this.hand = hand; this.poseStack = poseStack; this.partialTicks = partialTicks; this.stack = stack;
    }
    public InteractionHand getHand() { return hand; }
    public PoseStack getPoseStack() { return poseStack; }
    public float getPartialTicks() { return partialTicks; }
    public ItemStack getItemStack() { return stack; }
}
