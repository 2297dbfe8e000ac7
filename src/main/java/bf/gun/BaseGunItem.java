/*
 * Gun item whose stack tag carries an original owner, a skin id and a name tag. The first
 * inventory tick of a stack without a tag gives it a fresh tag and, for a player holder, fills it
 * from that player's cloud gun entry. On the client those values pick the texture through the
 * "skin" item property and build the display name.
 */
package bf.gun;

import app.item.RegisteredItem;

import bf.armory.ArmoryItem;
import bf.armory.CoinStack;

import com.cyvovia.bflib.cloud.FilterItemType;
import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class  BaseGunItem extends RegisteredItem {
    public BaseGunItem(String registry) {
        super(registry);

        // The skin property is registered only on the client, since ItemProperties belongs to
        // client rendering.
        if (SoldaFen.isClientSide()) {
            // Setup textures
            ItemProperties.register(this, new ResourceLocation("skin"), (stack, world, entity, entityID) -> {
                // The callback returns the skin id, which is 0.0 when m_41782_ is false, and
                // writes it back as "skinId" only when m_41782_ is true.
                final float id = getSkinId(stack);
                if ( stack.m_41782_() ) {
                    stack.m_41783_().m_128350_( "skinId", id );
                }

                return id;
            });
        }
    }

    /**
     * The setters write into m_41783_ without the m_41782_ check that the getters use. In this
     * class they are called only from initializeTag, after a fresh CompoundTag has been attached.
     */
    public static void setOriginalOwner(ItemStack stack, String value) {
        stack.m_41783_().m_128359_( "originalOwner", value );
    }
    public static String getOriginalOwner(ItemStack stack) {
        return stack.m_41783_().m_128461_("originalOwner");
    }

    public static void setSkinId(ItemStack itemStack, float skinId) {
        itemStack.m_41783_().m_128350_("skinId", skinId);
    }

    public static float getSkinId(ItemStack itemStack) {
        return itemStack.m_41782_() ? itemStack.m_41783_().m_128457_("skinId") : 0.0f;
    }

    public static void setNameTag(ItemStack itemStack, String nameTag) {
        itemStack.m_41783_().m_128359_("nameTag", nameTag);
    }

    public static String getNameTag(ItemStack itemStack) {
        return itemStack.m_41782_() ? itemStack.m_41783_().m_128461_("nameTag") : "";
    }

    @Override
    public void m_6883_(ItemStack itemStack, Level level, Entity entity, int slot, boolean isHeld) {
        // Only a stack without a tag is initialized, so later ticks leave an existing tag alone
        // and the recorded owner stays the first holder.
        if (!itemStack.m_41782_()) {
            this.initializeTag(itemStack, entity);
        }
    }

    protected void initializeTag(ItemStack itemStack, Entity entity) {
        // The tag is replaced with an empty one before any key is set, and for a holder that is
        // not a player it stays empty.
        itemStack.m_41751_( new CompoundTag() );

        if ( entity instanceof Player) {
            Player player = ((Player) entity);
            // Looks up the player's cloud gun entry by this item's registry name. The owner is
            // recorded even when no entry is found.
            CoinStack cloud = PlayerDataCache.getCloudData(player).getItemByFilter(FilterItemType.GUN, itemStack.m_41720_().getRegistryName().toString());
            setOriginalOwner(itemStack, player.m_6302_()); // Store the name of the original equipper
            if ( cloud != null && cloud.getItem() != null ) {
                setSkinId(itemStack, cloud.getItem().getSkinId());

                if (CoinStack.hasNameTag(cloud))
                    setNameTag(itemStack, CoinStack.getNameTag(cloud));
            }
        }
    }

    /**
     * Builds the name in layers. The base name is replaced by the name tag in quotes and italics
     * when one is set, then wrapped with the owner in bf.item.gun.name when an owner is stored.
     * For example, the name tag Rifle shows as "Rifle" before wrapping.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public Component m_7626_( ItemStack itemStack ) {
        final Minecraft mc = Minecraft.m_91087_();
        final Item item = itemStack.m_41720_();
        if (mc.f_91073_ != null) {
            MutableComponent component = new TextComponent(super.m_7626_(itemStack).getString());
            final String nametag = getNameTag(itemStack);

            if (!nametag.isEmpty())
                component = new TextComponent("\"" + nametag + "\"").m_130940_(ChatFormatting.ITALIC);

            if (itemStack.m_41782_() && !getOriginalOwner(itemStack).isEmpty()) {
                component = new TranslatableComponent("bf.item.gun.name",
                        getOriginalOwner(itemStack), component );

                // The skin suffix and rarity formatting sit inside the owner check, so a stack
                // with no stored owner never shows them.
                if ( getSkinId(itemStack) > 0 ) {
                    final ArmoryItem armoryItem = ArmoryItem.find(item.getRegistryName().toString(), getSkinId(itemStack));
                    if ( armoryItem != null ) {
                        component.m_7220_(new TextComponent(" " + armoryItem.getDisplayName()) );

                        if (armoryItem.getRarity() != null && armoryItem.getRarity().getFormatting() != null)
                            component.m_130940_(armoryItem.getRarity().getFormatting());
                    }
                }
            }

            return component;
        } else {
            return super.m_7626_(itemStack);
        }
    }
}
