package bf.render;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.platform.NativeImage;

import it.unimi.dsi.fastutil.longs.LongArrayList;
import it.unimi.dsi.fastutil.longs.LongList;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps one 16x16 map texture per chunk, keyed by the packed chunk long. Textures are built
 * lazily, at most one chunk per tick pass.
 */
public class ChunkMapCache {
   public static final Map<Long, ResourceLocation> chunkTextures = new ConcurrentHashMap<>();
   public static LongList pendingChunks = new LongArrayList();
   private static int cooldown = 20;

   /**
    * A miss returns null and queues the chunk, so callers must handle null until a later tick has
    * rendered it.
    */
   public static net.minecraft.resources.ResourceLocation getChunkTexture(long chunkPos) {
      if (chunkTextures.containsKey(chunkPos)) {
         return chunkTextures.get(chunkPos);
      } else {
         queueChunk(chunkPos);
         return null;
      }
   }

   /**
    * The linear contains check keeps the queue free of duplicates, at a cost that grows with the
    * queue length.
    */
   public static void queueChunk(long chunkPos) {
      if (!pendingChunks.contains(chunkPos)) {
         pendingChunks.add(chunkPos);
      }
   }

   public static void tick(Minecraft minecraft) {
      if (minecraft.f_91073_ != null && minecraft.f_91074_ != null) {
         // The first render waits out the starting cooldown of 20, firing on the 21st call. After
         // that the reset to 1 makes every second call render one chunk.
         if (cooldown-- <= 0) {
            cooldown = 1;
            if (!pendingChunks.isEmpty()) {
               try {
                  // The head is removed only after a successful render. On IOException it stays at
                  // the head and is tried again on the next pass.
                  renderChunk(minecraft, pendingChunks.get(0));
                  pendingChunks.remove(0);
               } catch (IOException e) {
                  e.printStackTrace();
               }
            }
         }

         // This drops only the map entries. Each chunk is queued again on its next getChunkTexture
         // lookup.
         if (minecraft.f_91066_.f_92062_) {
            chunkTextures.clear();
         }
      }
   }

   public static void renderChunk(Minecraft minecraft, long chunkPos) throws IOException {
      int size = 16;
      int chunkX = ChunkPos.m_45592_(chunkPos);
      int chunkZ = ChunkPos.m_45602_(chunkPos);
      int startX = chunkX * size;
      int startZ = chunkZ * size;
      // Type 2 is BufferedImage.TYPE_INT_ARGB, so unwritten pixels start fully transparent.
      BufferedImage image = new BufferedImage(size, size, 2);

      for (int x = 0; x < size; x++) {
         for (int z = 0; z < size; z++) {
            BlockPos pos = null;

            // Scan downwards for the first visible surface block in this column
            for (int y = minecraft.f_91073_.m_151558_() - 1; y > 0; y--) {
               BlockPos checkPos = new BlockPos(startX + x, y, startZ + z);
               BlockState state = minecraft.f_91073_.m_8055_(checkPos);
               if (!minecraft.f_91073_.m_45527_(checkPos) && state.m_60767_().m_76333_()
                  || state.m_60734_() instanceof SlabBlock
                  || state.m_60734_() instanceof SnowLayerBlock
                  || !state.m_60819_().m_76178_()) {
                  pos = checkPos;
                  break;
               }
            }

            // If no surface is found, pixel stays 0x000000FF, whose alpha byte is 0, so that
            // column stays transparent.
            int alpha = 255;
            int pixel = 255;
            if (pos != null) {
               // Color.decode parses the int's decimal text, so the value is read as 0xRRGGBB.
               Color color = Color.decode("" + minecraft.f_91073_.m_8055_(pos).m_60780_(minecraft.f_91073_, pos).f_76396_);
               // Wave-like shading plus a little noise so flat areas do not look uniform
               int shade = (int)(10.0 * Math.sin((double)((float)(chunkX + chunkZ + (pos.m_123341_() + pos.m_123343_())) / 8.0F)))
                  - (int)(12.0 * Math.sin((double)((float)(chunkX - chunkZ + (pos.m_123341_() - pos.m_123343_())) / 4.0F)));
               // Each channel is base + shade + noise, with noise in [-1, 14), kept within 0 to 255
               // so a dark channel cannot spill its sign into the others.
               int r = (int)Math.max(0.0, Math.min(255.0, color.getRed() + shade + 15.0 * Math.random() - 1.0));
               int g = (int)Math.max(0.0, Math.min(255.0, color.getGreen() + shade + 15.0 * Math.random() - 1.0));
               int b = (int)Math.max(0.0, Math.min(255.0, color.getBlue() + shade + 15.0 * Math.random() - 1.0));
               // Dividing by 6 instead of 3 halves the grey mixed into the pixel, which gives a
               // darker tone.
               int avg = (r + g + b) / (minecraft.f_91073_.m_8055_(pos).m_60819_().m_76178_() ? 6 : 3);
               // Addition binds tighter than <<, so each channel becomes half of itself plus half
               // of avg. For r=200, g=100, b=0 with divisor 3, avg=100 and red becomes 100+50=150.
               pixel = alpha << 24 | (r / 2 + avg / 2 << 16 | g / 2 + avg / 2 << 8 | b / 2 + avg / 2);
            }

            image.setRGB(x, z, pixel);
         }
      }

      // The PNG round trip turns the AWT image into the NativeImage that DynamicTexture takes.
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      ImageIO.write(image, "png", output);
      ByteArrayInputStream input = new ByteArrayInputStream(output.toByteArray());
      NativeImage nativeImage = NativeImage.m_85058_(input);
      // The name depends only on the packed position, so every render of one chunk uses the same
      // location.
      net.minecraft.resources.ResourceLocation location = SoldaFen.resourceLocation("chunk" + chunkPos);
      TextureManager manager = minecraft.m_91097_();
      manager.m_118513_(location);
      manager.m_118495_(location, new DynamicTexture(nativeImage));
      // The map entry is written last, after registration, so getChunkTexture never hands out a
      // location before its texture is registered.
      chunkTextures.put(chunkPos, location);
      input.close();
      output.close();
   }
}
