/*
 * Poses both arms of a player model while the item is held, aiming them relative to the f_102808_
 * part and adding a small sway driven by partialTick.
 */
package bf.items;

import app.item.ArmRenderHook;

import com.cyvovia.soldafen.common.player.PlayerData;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;

public class ArmPoseItem
  extends GameItem
        implements ArmRenderHook
{
  public ArmPoseItem(String id) {
    super(id);
  }

  @Override
  public void renderHand( Minecraft mc, PlayerModel<?> model, PlayerData data, AbstractClientPlayer player, Float partialTick)
  {
    // The product of two sines, divided by 6, stays within plus or minus 1/6. For example,
    // partialTick 0 gives an offset of 0.
    final float offset = (float) Math.sin( partialTick / 15F ) * (float) Math.sin( partialTick / 12F ) / 6F;

    model.f_102811_.f_104203_ = model.f_103375_.f_104203_ = -1.6F + model.f_102808_.f_104203_ + offset;
    model.f_102811_.f_104204_ = model.f_103375_.f_104204_ = -0.2F + model.f_102808_.f_104204_;
    model.f_102811_.f_104205_ = model.f_103375_.f_104205_ = model.f_102808_.f_104205_ + offset;

    // Each line writes one value to two parts so that they move together. This arm differs from
    // the first only in its f_104204_ shift, which is +0.8 instead of -0.2.
    model.f_102812_.f_104203_ = model.f_103374_.f_104203_ = -1.6F + model.f_102808_.f_104203_ + offset;
    model.f_102812_.f_104204_ = model.f_103374_.f_104204_ = +0.8F + model.f_102808_.f_104204_;
    model.f_102812_.f_104205_ = model.f_103374_.f_104205_ = model.f_102808_.f_104205_ + offset;
  }
}
