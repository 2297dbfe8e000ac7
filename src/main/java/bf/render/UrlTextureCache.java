package bf.render;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.platform.NativeImage;

import it.unimi.dsi.fastutil.objects.Object2ObjectMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;

public final class UrlTextureCache {
   public static final ObjectList<String> pendingUrls = new ObjectArrayList();
   public static final Object2ObjectMap<String, ResourceLocation> urlTextures = new Object2ObjectOpenHashMap();
   private static final ResourceLocation loadingTexture = SoldaFen.resourceLocation("textures/gui/loading.png");

   /**
    * The download runs synchronously on the first lookup. Until it succeeds, the loading texture
    * is returned.
    */
   public static net.minecraft.resources.ResourceLocation getUrlTexture(Minecraft minecraft, String url) {
      if (urlTextures.containsKey(url)) {
         return (net.minecraft.resources.ResourceLocation)urlTextures.get(url);
      } else {
         // A failed URL stays in pendingUrls, so later lookups neither retry it nor stop returning
         // the loading texture.
         if (!pendingUrls.contains(url)) {
            pendingUrls.add(url);

            try {
               loadUrlTexture(minecraft, url);
            } catch (IOException e) {
               e.printStackTrace();
            }
         }

         return loadingTexture;
      }
   }

   public static void loadUrlTexture(Minecraft minecraft, String url) throws IOException {
      NativeImage image;
      try (InputStream stream = new URL(url).openStream()) {
         image = NativeImage.m_85058_(stream);
      }
      DynamicTexture texture = new DynamicTexture(image);
      net.minecraft.resources.ResourceLocation location = minecraft.m_91097_().m_118490_("url" + url.hashCode(), texture);
      urlTextures.put(url, location);
      // The pending entry is cleared only after the texture is registered and mapped.
      pendingUrls.remove(url);
   }
}
