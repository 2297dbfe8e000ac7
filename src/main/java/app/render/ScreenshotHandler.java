package app.render;

import app.network2.NetworkHandler;
import app.packet.ScreenshotState;
import app.packet.ScreenshotUploadPacket;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.vertex.PoseStack;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.Unpooled;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.util.Mth;
import net.minecraftforge.event.TickEvent;

public final class ScreenshotHandler extends RenderTickHandler {
   @Override
   public void render(TickEvent.RenderTickEvent event, PoseStack poseStack, Minecraft minecraft, int width, int height) {
      // State 2 defers the capture by one frame; state 1 captures and uploads
      if (ScreenshotState.state == 2) {
         ScreenshotState.state = 1;
      } else if (ScreenshotState.state == 1) {
         SoldaFen.log("[Screenshot] Creating screenshot");

         // Whatever happens below, finally resets state to 0, so a failed capture is not retried
         // on the next frame.
         try {
            ByteBuf buf = Unpooled.buffer();
            File file = new File("screenshot.png");
            // The frame is copied into a fixed 854x480 image, written to screenshot.png in the
            // working directory, then read back for encoding.
            NativeImage image = new NativeImage(854, 480, false);
            NativeImage screenshot = Screenshot.m_92279_(minecraft.m_91385_());
            screenshot.m_85034_(0, 0, screenshot.m_84982_(), screenshot.m_85084_(), image);
            image.m_85056_(file);
            BufferedImage bufferedImage = ImageIO.read(file);
            // Size comes from the decoded raster's buffer, not the PNG file. Over 10000, nothing
            // is sent, but the file is still deleted.
            int sizeKb = bufferedImage.getData().getDataBuffer().getSize() / 1024;
            SoldaFen.log("[Screenshot] Image size: %s", new Object[]{sizeKb});
            if (sizeKb <= 10000) {
               ImageIO.write(bufferedImage, "PNG", new ByteBufOutputStream(buf));
               int partSize = 32762;
               // Parts round up: 100000 bytes make 4 parts, the last holding 1714. An empty buffer
               // gives 0 parts.
               int parts = Mth.m_14167_((float)buf.readableBytes() / (float)partSize);
               SoldaFen.log("[Screenshot] Sending %s parts", new Object[]{parts});

               for(int part = 0; part < parts; ++part) {
                  SoldaFen.log("[Screenshot] Sending part %s / %s", new Object[]{part, parts});
                  int offset = part * partSize;
                  // slice() leaves the reader index alone, so readableBytes stays the full length
                  // and each offset stays valid.
                  ByteBuf slice = buf.slice(offset, Math.min(buf.readableBytes() - offset, partSize));
                  NetworkHandler.sendToServer(new ScreenshotUploadPacket(part, parts, slice));
               }
            }

            SoldaFen.log("[Screenshot] Deleting screenshot file...");
            if (file.delete()) {
               SoldaFen.log("[Screenshot] Screenshot file deleted successfully!");
            } else {
               SoldaFen.log("[Screenshot] Failed to delete screenshot file!");
            }
         } catch (IOException e) {
            SoldaFen.log("[Screenshot] Failed to take screenshot...");
            e.printStackTrace();
         } finally {
            ScreenshotState.state = 0;
         }
      }
   }
}
