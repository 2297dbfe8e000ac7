// Stand-in for Minecraft 1.18's Player: game profile, inventory, food, stats, chat messages (recorded and printed), Forge player tick events.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.stats.Stat;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends net.minecraft.world.entity.LivingEntity {
    private final GameProfile gameProfile;
    private final Inventory inventory = new Inventory();
    private final FoodData foodData = new FoodData();
    public final InventoryMenu f_36095_ = new InventoryMenu();
    /** Statistic counts by statistic name. */
    public final Map<String, Integer> stats = new HashMap<>();
    /** Every chat message this player was sent, as text. */
    public final List<String> receivedMessages = new ArrayList<>();

    public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
        super(EntityType.f_20532_, level);
        this.gameProfile = profile;
        this.uuid = profile.getId();
        m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, 0);
    }

    /** Forge's player tick events wrap each tick. */
    @Override public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        // The inventory ticks with the player: each main stack's inventoryTick, the selected hotbar slot held.
        for (int i = 0; i < inventory.f_35974_.size(); i++) {
            ItemStack stack = inventory.f_35974_.get(i);
            if (!stack.m_41619_() && ticksHere(stack.m_41720_())) stack.m_41720_().m_6883_(stack, f_19853_, this, i, i == inventory.f_35977_);
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /** Forge strips client-only members from a dedicated server, so an item's client-only inventoryTick does not run there. */
    private static boolean ticksHere(net.minecraft.world.item.Item item) {
        if (FMLEnvironment.dist.isClient()) return true;
        try {
            OnlyIn side = item.getClass().getMethod("m_6883_", ItemStack.class, Level.class, Entity.class, int.class, boolean.class).getAnnotation(OnlyIn.class);
            return side == null || side.value() != Dist.CLIENT;
        } catch (NoSuchMethodException e) {
            return true;
        }
    }

    /** An attack deals the player's attack damage plus what the main-hand item adds to it (its ADDITION modifiers, as vanilla's equipment modifiers). */
    public void m_5706_(Entity target) {
        double damage = m_21133_(Attributes.f_22281_);
        ItemStack held = m_21205_();
        if (!held.m_41619_())
            for (AttributeModifier modifier : held.m_41720_().getAttributeModifiers(EquipmentSlot.MAINHAND, held).get(Attributes.f_22281_))
                if (modifier.m_22217_() == AttributeModifier.Operation.ADDITION) damage += modifier.m_22218_();
        target.m_6469_(DamageSource.m_19344_(this), (float) damage);
    }
    public GameProfile m_36316_() { return gameProfile; }
    public Inventory m_150109_() { return inventory; }
    public FoodData m_36324_() { return foodData; }
    public boolean m_7500_() { return false; }
    public void m_36246_(Stat<?> stat) { stats.merge(stat.toString(), 1, Integer::sum); }
    @Override public String m_6302_() { return gameProfile.getName(); }
    @Override public Component m_7755_() { return new TextComponent(gameProfile.getName()); }
    @Override public float m_20236_(Pose pose) { return pose == Pose.CROUCHING ? 1.27F : 1.62F; }

    @Override public void m_6352_(Component message, UUID sender) {
        receivedMessages.add(message.getString());
        System.out.println("[chat] " + m_6302_() + ": " + message.getString());
    }

    @Override public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.ordinal() - 2);
        };
    }
    @Override public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.ordinal() - 2, stack);
        }
    }
}
