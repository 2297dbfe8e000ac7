package bf.gun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bf.damage.WeaponDamage;
import com.cyvovia.soldafen.common.registry.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import soldafen.ServerInTest;

/** The rules a shot rests on: damage by body part and by the walls it went through, how walls stop it, and the ammunition counts. */
class GunRulesTest {

    @Test
    void damageByBodyPartAndWall() throws Exception {
        ServerInTest.level();
        ServerPlayer shooter = ServerInTest.join("gunrules_shooter");
        ServerPlayer target = ServerInTest.join("gunrules_target");
        shooter.f_19797_ = 100;
        ItemStack colt = new ItemStack(ModItems.gun_colt.get());
        // The colt does 5 to the body and 8 to the head; a wall takes its penetration in percent off.
        Object[][] cases = {{false, 0, 15f}, {true, 0, 12f}, {false, 40, 17f}, {true, 50, 16f}, {false, 100, 20f}};
        for (Object[] c : cases) {
            target.m_21153_(20);
            WeaponDamage.applyWeaponDamage(shooter, colt, target, (Boolean) c[0], (Integer) c[1]);
            assertEquals((Float) c[2], target.m_21223_(), "head " + c[0] + ", wall " + c[1]);
        }
    }

    @Test
    void wallsStopBulletsByTheirResistance() throws Exception {
        ServerLevel level = ServerInTest.level();
        Block wood = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_));
        Vec3 from = new Vec3(200.5, 90.5, 0.5), to = new Vec3(220.5, 90.5, 0.5);
        // Each wooden block adds 25: up to 100 the bullet goes through, the fifth block stops it; stone stops it at once.
        int[][] cases = {{1, 25, -1}, {4, 100, -1}, {5, 125, 209}};
        for (int[] c : cases) {
            for (int x = 205; x < 205 + c[0]; x++) level.m_46597_(new BlockPos(x, 90, 0), wood.m_49966_());
            BulletTrace trace = new BulletTrace();
            BlockHitResult hit = trace.clipPenetrating(level, new ClipContext(from, to, ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, null));
            assertEquals(c[1], trace.penetration, c[0] + " blocks");
            if (c[2] < 0) assertEquals(HitResult.Type.MISS, hit.m_6662_(), c[0] + " blocks");
            else assertEquals(new BlockPos(c[2], 90, 0), hit.m_82425_());
            for (int x = 205; x < 205 + c[0]; x++) level.m_46597_(new BlockPos(x, 90, 0), Blocks.f_50016_.m_49966_());
        }
        level.m_46597_(new BlockPos(205, 90, 0), Blocks.f_50069_.m_49966_());
        BulletTrace trace = new BulletTrace();
        BlockHitResult hit = trace.clipPenetrating(level, new ClipContext(from, to, ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, null));
        assertEquals(new BlockPos(205, 90, 0), hit.m_82425_());
        assertEquals(0, trace.penetration);
        level.m_46597_(new BlockPos(205, 90, 0), Blocks.f_50016_.m_49966_());
    }

    @Test
    void magazineReserveAndReload() throws Exception {
        ServerLevel level = ServerInTest.level();
        ServerPlayer player = ServerInTest.join("gunrules_reloader");
        GunItem colt = ModItems.gun_colt.get();
        ItemStack stack = new ItemStack(colt);
        player.m_150109_().m_6836_(0, stack);
        player.m_150109_().f_35977_ = 0;

        // The first held tick fills the gun: 7 in the magazine, 5 more magazines in reserve.
        colt.m_6883_(stack, level, player, 0, true);
        assertEquals(7, GunItem.getAmmoLoaded(stack));
        assertEquals(35, GunItem.getAmmo(stack));
        colt.startReload(player, level, stack);
        assertFalse(GunItem.isReloading(stack), "a full magazine is not reloaded");

        // Each shot takes a round; with the magazine empty the gun no longer fires.
        for (int i = 0; i < 7; i++) assertTrue(colt.shoot(player.m_21205_(), level, player));
        assertFalse(colt.shoot(player.m_21205_(), level, player));
        stack = player.m_21205_();
        assertEquals(0, GunItem.getAmmoLoaded(stack));

        // A reload takes the gun's 40 ticks and moves a magazine out of the reserve.
        colt.startReload(player, level, stack);
        assertTrue(GunItem.isReloading(stack));
        for (int i = 0; i < 38; i++) colt.m_6883_(stack, level, player, 0, true);
        assertEquals(0, GunItem.getAmmoLoaded(stack), "still reloading");
        colt.m_6883_(stack, level, player, 0, true);
        assertEquals(7, GunItem.getAmmoLoaded(stack));
        assertEquals(28, GunItem.getAmmo(stack));
        colt.m_6883_(stack, level, player, 0, true);
        assertFalse(GunItem.isReloading(stack));

        // The last rounds of the reserve fill the magazine only partly; an empty reserve is not reloaded from.
        GunItem.setAmmo(stack, 3);
        GunItem.setAmmoLoaded(stack, 2);
        colt.loadMagazine(stack);
        assertEquals(5, GunItem.getAmmoLoaded(stack));
        assertEquals(0, GunItem.getAmmo(stack));
        GunItem.setAmmoLoaded(stack, 0);
        colt.startReload(player, level, stack);
        assertFalse(GunItem.isReloading(stack));

        // A flamethrower burns 190 of its fuel a shot.
        GunItem flamethrower = ModItems.gun_m2flamethrower.get();
        ItemStack fuel = new ItemStack(flamethrower);
        player.m_150109_().m_6836_(0, fuel);
        assertTrue(flamethrower.shoot(fuel, level, player));
        assertEquals(15000 - 190, GunItem.getAmmoLoaded(player.m_21205_()));
    }
}
