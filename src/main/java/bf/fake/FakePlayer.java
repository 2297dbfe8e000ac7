/*
 * A client player built on a FakeLevel and fed from cached data instead of a connection. Each
 * m_8119_ call passes a fixed vector to m_146884_ and, every 20 calls, refills both hands from the
 * PlayerStats cached for its profile. Its skin comes from DrawUtil using the profile's id and
 * name, and most other overrides return false, null or nothing. FakePlayerManager sets renderScale
 * per player, and updateCameraRotation reads it.
 */
package bf.fake;

import bf.render.DrawUtil;
import bf.armory.GunItem;
import bf.armory.MeleeItem;
import app.lobby.PlayerStats;

import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.authlib.GameProfile;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Team;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public final class FakePlayer extends AbstractClientPlayer {

	
	/**
	 * Divided by 6 in updateCameraRotation; stays 0.5 unless FakePlayerManager sets a random
	 * value.
	 */
	private float renderScale = 0.5f;

	
	/**
	 * Counts m_8119_ calls down to the next hand refresh.
	 */
	private int refreshTicks = 20;

	public FakePlayer(final ClientLevel level, final GameProfile profile) {
		super(level, profile);
	}

	public void updateCameraRotation() {
		// f_20924_ moves into f_20923_ and is then reset to 0.3, while f_20925_ grows by
		// renderScale / 6 per call, e.g. about 0.083 at the default 0.5 and about 0.133 at 0.8.
		this.f_20923_ = this.f_20924_;
		this.f_20925_ += this.getRenderScale() / 6.0F;
		this.f_20924_ = 0.3F;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();


		// Runs on every call, after super.m_8119_, always with the same vector.
		this.m_146884_(new Vec3(99.0, 99.0, 99.0));

		// Every 20 ticks, re-equip the held items from the player's data
		if (--this.refreshTicks <= 0) {
			// Because of the pre-decrement, the first refresh happens on the 20th call after
			// construction, and resetting to 20 here keeps every later gap at 20 calls.
			this.refreshTicks = 20;

			final PlayerStats cloudData = PlayerDataCache.getCloudData(this.m_6302_());

			// Both hands get ItemStack.f_41583_ first, so nothing placed by the previous refresh
			// carries into the scan below.
			this.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
			this.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);

			cloudData
				.getInventory()
				.getItems()
				.forEach(
					item -> {
						// An item is placed only when cloudData.isDefault accepts it and m_41619_
						// holds for that hand's current stack; the return ends only this item's
						// lambda, so forEach goes on and a melee item is not tried as a gun.
						if(item.getItem() instanceof MeleeItem
							&& (this.m_21120_(InteractionHand.OFF_HAND)).m_41619_()
							&& cloudData.isDefault(item)) {
							this.m_21008_( InteractionHand.OFF_HAND, item.getItemStack() );
							return;
						}

						if(item.getItem() instanceof GunItem
							&& (this.m_21120_(InteractionHand.MAIN_HAND)).m_41619_()
							&& cloudData.isDefault(item)) {
							this.m_21008_( InteractionHand.MAIN_HAND, item.getItemStack() );
						}
					}
				);
		}
	}

	@Override
	public Component m_5446_() {
		// The component is built from an empty string whatever the profile name is.
		return new TextComponent( "" );
	}

	public void m_21043_(LivingEntity entity, boolean flag) {
	}

	public String m_108564_() {
		return "default";
	}

	protected PlayerInfo m_108558_() {
		return null;
	}

	@Override
	public ResourceLocation m_108560_() {
		// The texture is looked up through DrawUtil on each call from the profile's id and name;
		// nothing is cached here.
		final GameProfile gameProfile = this.m_36316_();
		return DrawUtil.getSkinTexture( Minecraft.m_91087_(),  gameProfile.getId(), gameProfile.getName() );

	}

	@Override
	public boolean m_5833_() {
		return false;
	}

	public boolean m_108555_() {
		return false;
	}

	public boolean m_6147_() {
		return false;
	}

	@OnlyIn(Dist.CLIENT)
	public boolean m_20177_(Player player) {
		return false;
	}

	@Nullable
	public Team m_5647_() {
		return null;
	}

	public void m_6075_() {
		
	}

	public void m_8107_() {
	}

	public float getRenderScale() {
		return this.renderScale;
	}

	public void setRenderScale(float renderScale) {
		this.renderScale = renderScale;
	}
}
