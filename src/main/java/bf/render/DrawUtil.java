package bf.render;

import app.gamemode.Match;

import bf.fake.FakePlayerManager;
import bf.hud.HudOverlay;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Matrix4f;
import com.mojang.math.Vector3f;

import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Drawing helpers shared by the screens, HUDs and world renderers, and the one client clock their
 * animations run on. Screen coordinates are GUI pixels with the origin top left; colours are ARGB
 * unless an alpha is passed, in which case only the RGB part of the colour is used.
 */
public final class DrawUtil {
   /** Full brightness for anything drawn on the GUI. */
   private static final int FULL_BRIGHT = 15728880;
   /** Size in blocks of one unit of a world marker. */
   private static final float MARKER_UNIT = 0.01F;

   /** The texture the GUI particle effects draw when they have none of their own. */
   public static final ResourceLocation defaultTexture = SoldaFen.resourceLocation("textures/gui/effects/spark.png");
   /** The fake players the menus show: the local one and party members. Client only. */
   public static final FakePlayerManager fakePlayers = SoldaFen.isClientSide() ? createFakePlayers() : null;
   /** The camera roll of the last frame, after every shake and lean. */
   public static float cameraRoll;

   private static int ticks;

   private DrawUtil() {
   }

   private static FakePlayerManager createFakePlayers() {
      final Minecraft minecraft = Minecraft.m_91087_();
      return minecraft == null ? null : new FakePlayerManager(minecraft.m_91094_().m_92548_());
   }

   // ---- clock ----

   /**
    * Advances the clock; called once per client tick.
    */
   public static void updateFrame() {
      ++ticks;
   }

   /**
    * Client ticks counted by updateFrame, plus the partial tick of the frame being drawn.
    */
   public static float getTime() {
      return SoldaFen.isClientSide() ? ticks + partialTick() : ticks;
   }

   private static float partialTick() {
      final Minecraft minecraft = Minecraft.m_91087_();
      return minecraft == null ? 0.0F : minecraft.m_91296_();
   }

   // ---- interpolation ----

   /**
    * Blends from the previous value to the current one: prev at t = 0, cur at t = 1.
    */
   public static float lerp(double cur, double prev, double t) {
      return (float) (prev + (cur - prev) * t);
   }

   /**
    * Position between prev (last tick) and pos (this tick), as lerp.
    */
   public static double interpolateX(int pos, int prev, float t) {
      return lerp(pos, prev, t);
   }

   // ---- colours and styles ----

   public static int getBackgroundColor() {
      return 0x66000000;
   }

   public static int getPanelColor() {
      return 0x77000000;
   }

   public static int getOutlineColor() {
      return 0xFF3C3C3C;
   }

   public static Style getDefaultStyle() {
      return Style.f_131099_;
   }

   /**
    * Tints everything drawn after it; setColor(0xFFFFFF) takes the tint off again.
    */
   public static void setColor(int rgb) {
      RenderSystem.m_157429_((rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F, 1.0F);
   }

   /**
    * "", ".", ".." or "...", changing twice a second.
    */
   public static String getLoadingDots() {
      return ".".repeat((int) (getTime() / 10.0F) % 4);
   }

   public static boolean isMouseInRect(double x, double y, double width, double height, double mouseX, double mouseY) {
      return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
   }

   private static int withAlpha(int rgb, float alpha) {
      return Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F) << 24 | rgb & 0xFFFFFF;
   }

   // ---- shapes ----

   public static void fillRect(PoseStack poseStack, double x, double y, double width, double height, int argb) {
      quad(poseStack, x, y, width, height, argb, argb, argb, argb);
   }

   public static void fillRect(PoseStack poseStack, double x, double y, double width, double height, int rgb, float alpha) {
      fillRect(poseStack, x, y, width, height, withAlpha(rgb, alpha));
   }

   /**
    * A rectangle centred on (x, y).
    */
   public static void fillRectCentered(PoseStack poseStack, double x, double y, double width, double height, int rgb, float alpha) {
      fillRect(poseStack, x - width / 2.0D, y - height / 2.0D, width, height, rgb, alpha);
   }

   /**
    * A vertical gradient from the top colour to the bottom one.
    */
   public static void fillGradient(PoseStack poseStack, double x, double y, double width, double height, int top, int bottom) {
      quad(poseStack, x, y, width, height, top, top, bottom, bottom);
   }

   /**
    * A vertical gradient drawn at depth z.
    */
   public static void fillGradient(PoseStack poseStack, double x, double y, double width, double height, int top, int bottom, double z) {
      poseStack.m_85836_();
      poseStack.m_85837_(0.0D, 0.0D, z);
      fillGradient(poseStack, x, y, width, height, top, bottom);
      poseStack.m_85849_();
   }

   /**
    * A vertical gradient with its own alphas for the two colours, drawn on the plain screen.
    */
   public static void fillGradient(double x, double y, double width, double height, int top, int bottom, double z, float topAlpha, float bottomAlpha) {
      fillGradient(new PoseStack(), x, y, width, height, withAlpha(top, topAlpha), withAlpha(bottom, bottomAlpha), z);
   }

   /**
    * A triangle filling the rectangle, pointing up (0), right (1), down (2) or left (3).
    */
   public static void fillTriangle(PoseStack poseStack, double x, double y, double width, double height, int argb, int direction) {
      final double right = x + width;
      final double bottom = y + height;
      final double midX = x + width / 2.0D;
      final double midY = y + height / 2.0D;
      switch (direction) {
         case 0 -> polygon(poseStack, argb, x, bottom, right, bottom, midX, y, midX, y);
         case 1 -> polygon(poseStack, argb, x, bottom, right, midY, right, midY, x, y);
         case 2 -> polygon(poseStack, argb, midX, bottom, midX, bottom, right, y, x, y);
         default -> polygon(poseStack, argb, x, midY, right, bottom, right, y, x, midY);
      }
   }

   /**
    * A one pixel frame just inside the rectangle.
    */
   public static void drawOutline(PoseStack poseStack, double x, double y, double width, double height, int argb) {
      fillRect(poseStack, x, y, width, 1.0D, argb);
      fillRect(poseStack, x, y + height - 1.0D, width, 1.0D, argb);
      fillRect(poseStack, x, y + 1.0D, 1.0D, height - 2.0D, argb);
      fillRect(poseStack, x + width - 1.0D, y + 1.0D, 1.0D, height - 2.0D, argb);
   }

   /**
    * A bar of the given thickness rising length pixels from (x, y).
    */
   public static void drawBar(PoseStack poseStack, double x, double y, double length, double thickness, int argb) {
      fillRect(poseStack, x, y - length, thickness, length, argb);
   }

   /**
    * A spinner: a square turning about the centre of the size x size box at (x, y).
    */
   public static void drawLoadingIcon(PoseStack poseStack, double x, double y, double size, int argb) {
      poseStack.m_85836_();
      poseStack.m_85837_(x + size / 2.0D, y + size / 2.0D, 0.0D);
      poseStack.m_85845_(Vector3f.f_122227_.m_122240_(getTime() * 18.0F));
      fillRect(poseStack, -size / 4.0D, -size / 4.0D, size / 2.0D, size / 2.0D, argb);
      poseStack.m_85849_();
   }

   private static void quad(PoseStack poseStack, double x, double y, double width, double height, int topLeft, int topRight, int bottomRight, int bottomLeft) {
      final Matrix4f matrix = poseStack.m_85850_().m_85861_();
      final float x0 = (float) x;
      final float y0 = (float) y;
      final float x1 = (float) (x + width);
      final float y1 = (float) (y + height);
      RenderSystem.m_69478_();
      RenderSystem.m_69453_();
      RenderSystem.m_157427_(GameRenderer::m_172757_);
      final Tesselator tesselator = Tesselator.m_85913_();
      final BufferBuilder buffer = tesselator.m_85915_();
      buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
      colourVertex(buffer, matrix, x0, y1, bottomLeft);
      colourVertex(buffer, matrix, x1, y1, bottomRight);
      colourVertex(buffer, matrix, x1, y0, topRight);
      colourVertex(buffer, matrix, x0, y0, topLeft);
      tesselator.m_85914_();
      RenderSystem.m_69461_();
   }

   /**
    * A four-corner shape of one colour, corners given counter-clockwise from the bottom left.
    */
   private static void polygon(PoseStack poseStack, int argb, double ax, double ay, double bx, double by, double cx, double cy, double dx, double dy) {
      final Matrix4f matrix = poseStack.m_85850_().m_85861_();
      RenderSystem.m_69478_();
      RenderSystem.m_69453_();
      RenderSystem.m_157427_(GameRenderer::m_172757_);
      final Tesselator tesselator = Tesselator.m_85913_();
      final BufferBuilder buffer = tesselator.m_85915_();
      buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
      colourVertex(buffer, matrix, (float) ax, (float) ay, argb);
      colourVertex(buffer, matrix, (float) bx, (float) by, argb);
      colourVertex(buffer, matrix, (float) cx, (float) cy, argb);
      colourVertex(buffer, matrix, (float) dx, (float) dy, argb);
      tesselator.m_85914_();
      RenderSystem.m_69461_();
   }

   private static void colourVertex(BufferBuilder buffer, Matrix4f matrix, float x, float y, int argb) {
      buffer.m_85982_(matrix, x, y, 0.0F).m_6122_(argb >> 16 & 255, argb >> 8 & 255, argb & 255, argb >>> 24).m_5752_();
   }

   // ---- textures ----

   /**
    * Stretches the whole texture over the rectangle whose top left corner is (x, y).
    */
   public static void drawTexture(PoseStack poseStack, double x, double y, ResourceLocation texture, double width, double height) {
      drawTexture(poseStack, x, y, texture, width, height, 0.0F, 1.0F, 0xFFFFFF);
   }

   public static void drawTexture(PoseStack poseStack, double x, double y, ResourceLocation texture, double width, double height, float alpha) {
      drawTexture(poseStack, x, y, texture, width, height, 0.0F, alpha, 0xFFFFFF);
   }

   /**
    * The rectangle turned by rotation degrees about its centre.
    */
   public static void drawTexture(PoseStack poseStack, double x, double y, ResourceLocation texture, double width, double height, float rotation, float alpha) {
      drawTexture(poseStack, x, y, texture, width, height, rotation, alpha, 0xFFFFFF);
   }

   public static void drawTexture(PoseStack poseStack, double x, double y, ResourceLocation texture, double width, double height, float rotation, float alpha, int rgb) {
      drawCenteredTexture(poseStack, x + width / 2.0D, y + height / 2.0D, texture, width, height, rotation, alpha, rgb);
   }

   /**
    * The texture centred on (x, y).
    */
   public static void drawCenteredTexture(PoseStack poseStack, double x, double y, ResourceLocation texture, double width, double height) {
      drawCenteredTexture(poseStack, x, y, texture, width, height, 0.0F, 1.0F, 0xFFFFFF);
   }

   public static void drawCenteredTexture(PoseStack poseStack, double x, double y, ResourceLocation texture, double width, double height, float alpha) {
      drawCenteredTexture(poseStack, x, y, texture, width, height, 0.0F, alpha, 0xFFFFFF);
   }

   public static void drawCenteredTexture(PoseStack poseStack, double x, double y, ResourceLocation texture, double width, double height, float rotation, float alpha) {
      drawCenteredTexture(poseStack, x, y, texture, width, height, rotation, alpha, 0xFFFFFF);
   }

   private static void drawCenteredTexture(PoseStack poseStack, double x, double y, ResourceLocation texture, double width, double height, float rotation, float alpha, int rgb) {
      poseStack.m_85836_();
      poseStack.m_85837_(x, y, 0.0D);
      if (rotation != 0.0F) {
         poseStack.m_85845_(Vector3f.f_122227_.m_122240_(rotation));
      }
      texturedQuad(poseStack, texture, -width / 2.0D, -height / 2.0D, width, height, withAlpha(rgb, alpha));
      poseStack.m_85849_();
   }

   /**
    * The texture centred on (x, y) at scale times the given size.
    */
   public static void drawScaledTexture(PoseStack poseStack, double x, double y, ResourceLocation texture, double width, double height, float scale) {
      drawScaledTexture(poseStack, x, y, texture, width, height, scale, 1.0F);
   }

   public static void drawScaledTexture(PoseStack poseStack, double x, double y, ResourceLocation texture, double width, double height, float scale, float alpha) {
      drawCenteredTexture(poseStack, x, y, texture, width * scale, height * scale, 0.0F, alpha);
   }

   /**
    * The texture centred on (x, y), turned by angle degrees, scaled and tinted.
    */
   public static void drawTintedTexture(PoseStack poseStack, double x, double y, ResourceLocation texture, double width, double height, float angle, float scale, int rgb) {
      drawCenteredTexture(poseStack, x, y, texture, width * scale, height * scale, angle, 1.0F, rgb);
   }

   private static void texturedQuad(PoseStack poseStack, ResourceLocation texture, double x, double y, double width, double height, int argb) {
      final Matrix4f matrix = poseStack.m_85850_().m_85861_();
      final float x0 = (float) x;
      final float y0 = (float) y;
      final float x1 = (float) (x + width);
      final float y1 = (float) (y + height);
      RenderSystem.m_157456_(0, texture);
      RenderSystem.m_69478_();
      RenderSystem.m_69453_();
      RenderSystem.m_157427_(GameRenderer::m_172820_);
      final Tesselator tesselator = Tesselator.m_85913_();
      final BufferBuilder buffer = tesselator.m_85915_();
      buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85819_);
      textureVertex(buffer, matrix, x0, y1, 0.0F, 1.0F, argb);
      textureVertex(buffer, matrix, x1, y1, 1.0F, 1.0F, argb);
      textureVertex(buffer, matrix, x1, y0, 1.0F, 0.0F, argb);
      textureVertex(buffer, matrix, x0, y0, 0.0F, 0.0F, argb);
      tesselator.m_85914_();
      RenderSystem.m_69461_();
   }

   private static void textureVertex(BufferBuilder buffer, Matrix4f matrix, float x, float y, float u, float v, int argb) {
      buffer.m_85982_(matrix, x, y, 0.0F).m_7421_(u, v).m_6122_(argb >> 16 & 255, argb >> 8 & 255, argb & 255, argb >>> 24).m_5752_();
   }

   // ---- text ----

   public static void drawText(Minecraft minecraft, PoseStack poseStack, Component text, double x, double y) {
      drawText(minecraft, poseStack, text, x, y, -1);
   }

   public static void drawText(Minecraft minecraft, PoseStack poseStack, Component text, double x, double y, int argb) {
      minecraft.f_91062_.m_92763_(poseStack, text, (float) x, (float) y, argb);
   }

   /**
    * Text of the given RGB colour faded to alpha; nearly invisible text is skipped.
    */
   public static void drawTextWithAlpha(Minecraft minecraft, PoseStack poseStack, Component text, double x, double y, int rgb, float alpha) {
      if (alpha > 0.02F) {
         drawText(minecraft, poseStack, text, x, y, withAlpha(rgb, alpha));
      }
   }

   public static void drawScaledText(Minecraft minecraft, PoseStack poseStack, Component text, double x, double y, float scale) {
      drawScaledText(minecraft, poseStack, text, x, y, -1, scale);
   }

   public static void drawScaledText(Minecraft minecraft, PoseStack poseStack, Component text, double x, double y, int argb, float scale) {
      poseStack.m_85836_();
      poseStack.m_85837_(x, y, 0.0D);
      poseStack.m_85841_(scale, scale, 1.0F);
      drawText(minecraft, poseStack, text, 0.0D, 0.0D, argb);
      poseStack.m_85849_();
   }

   /**
    * Text whose middle is at x.
    */
   public static void drawCenteredText(Minecraft minecraft, PoseStack poseStack, Component text, double x, double y) {
      drawCenteredText(minecraft, poseStack, text, x, y, -1, 1.0F);
   }

   public static void drawCenteredText(Minecraft minecraft, PoseStack poseStack, Component text, double x, double y, int argb) {
      drawCenteredText(minecraft, poseStack, text, x, y, argb, 1.0F);
   }

   public static void drawCenteredText(Minecraft minecraft, PoseStack poseStack, Component text, double x, double y, float scale) {
      drawCenteredText(minecraft, poseStack, text, x, y, -1, scale);
   }

   public static void drawCenteredText(Minecraft minecraft, PoseStack poseStack, Component text, double x, double y, int argb, float scale) {
      final Font font = minecraft.f_91062_;
      poseStack.m_85836_();
      poseStack.m_85837_(x, y, 0.0D);
      poseStack.m_85841_(scale, scale, 1.0F);
      font.m_92763_(poseStack, text, -font.m_92852_(text) / 2.0F, 0.0F, argb);
      poseStack.m_85849_();
   }

   /**
    * Text whose right end is at x.
    */
   public static void drawRightText(Minecraft minecraft, PoseStack poseStack, Component text, double x, double y) {
      drawText(minecraft, poseStack, text, x - minecraft.f_91062_.m_92852_(text), y);
   }

   /**
    * Text in a dark box of the given size, both centred on x, the box's top at y.
    */
   public static void drawTextBox(Minecraft minecraft, PoseStack poseStack, double x, double y, double width, double height, Component text) {
      fillRect(poseStack, x - width / 2.0D - 2.0D, y, width + 4.0D, height, 0, 0.5F);
      drawCenteredText(minecraft, poseStack, text, x, y + (height - 8.0D) / 2.0D);
   }

   /**
    * Text facing the camera at a world position.
    */
   public static void drawText(Minecraft minecraft, PoseStack poseStack, Component text, double x, double y, double z) {
      poseStack.m_85836_();
      faceCamera(minecraft, poseStack, x, y, z);
      poseStack.m_85841_(-0.025F, -0.025F, 0.025F);
      drawCenteredText(minecraft, poseStack, text, 0.0D, 0.0D);
      poseStack.m_85849_();
   }

   /**
    * One scoreboard line: the name in its style, then the four columns (ping, kills, assists,
    * deaths, or their headings) right-aligned towards the row's right end. The local player's
    * line is highlighted; textOffset moves the text down inside the row.
    */
   public static void drawScoreboardRow(Minecraft minecraft, PoseStack poseStack, double x, double y, double width, double height, int textOffset, String name, Style style, Match<?, ?, ?> match, String column1, String column2, String column3, String column4) {
      if (minecraft.f_91074_ != null && name.equals(minecraft.f_91074_.m_6302_())) {
         fillRect(poseStack, x, y, width, height, 0xFFFFFF, 0.15F);
      }
      final double textY = y + textOffset;
      drawText(minecraft, poseStack, new TextComponent(name).m_6270_(style), x + 5.0D, textY);
      final String[] columns = {column1, column2, column3, column4};
      for (int i = 0; i < columns.length; i++) {
         drawRightText(minecraft, poseStack, new TextComponent(columns[i]), x + width - 5.0D - (3 - i) * 25.0D, textY);
      }
   }

   // ---- items, players and skins ----

   public static void renderItem(Minecraft minecraft, PoseStack poseStack, ItemStack stack, int x, int y) {
      renderItem(minecraft, poseStack, stack, x, y, 0.0F, 0.0F, 1.0F);
   }

   /**
    * The item as in an inventory slot at (x, y), turned about X and Y by the given degrees and
    * scaled about the slot's centre.
    */
   public static void renderItem(Minecraft minecraft, PoseStack poseStack, ItemStack stack, int x, int y, float rotationX, float rotationY, float scale) {
      if (stack.m_41619_()) {
         return;
      }
      poseStack.m_85836_();
      poseStack.m_85837_(x + 8.0D, y + 8.0D, 100.0D);
      poseStack.m_85841_(16.0F * scale, -16.0F * scale, 16.0F * scale);
      poseStack.m_85845_(Vector3f.f_122223_.m_122240_(rotationX));
      poseStack.m_85845_(Vector3f.f_122225_.m_122240_(rotationY));
      final MultiBufferSource.BufferSource buffers = minecraft.m_91269_().m_110104_();
      minecraft.m_91291_().m_115143_(stack, ItemTransforms.TransformType.GUI, false, poseStack, buffers, FULL_BRIGHT, OverlayTexture.f_118083_, minecraft.m_91291_().m_174264_(stack, minecraft.f_91073_, null, 0));
      buffers.m_109911_();
      poseStack.m_85849_();
   }

   /**
    * A living entity standing at (x, y) and size pixels tall per block, turned by yaw and
    * pitch degrees.
    */
   public static void renderPlayer(PoseStack poseStack, Minecraft minecraft, double x, double y, double size, float yaw, float pitch, LivingEntity entity, float partialTicks) {
      poseStack.m_85836_();
      poseStack.m_85837_(x, y, 50.0D);
      poseStack.m_85841_((float) size, (float) size, (float) -size);
      poseStack.m_85845_(Vector3f.f_122227_.m_122240_(180.0F));
      poseStack.m_85845_(Vector3f.f_122223_.m_122240_(pitch));
      poseStack.m_85845_(Vector3f.f_122225_.m_122240_(yaw));
      final EntityRenderDispatcher dispatcher = minecraft.m_91290_();
      final MultiBufferSource.BufferSource buffers = minecraft.m_91269_().m_110104_();
      dispatcher.m_114468_(false);
      dispatcher.m_114384_(entity, 0.0D, 0.0D, 0.0D, 0.0F, partialTicks, poseStack, buffers, FULL_BRIGHT);
      buffers.m_109911_();
      dispatcher.m_114468_(true);
      poseStack.m_85849_();
   }

   public static void renderPlayer(PoseStack poseStack, Minecraft minecraft, double x, double y, double size, float yaw, float pitch, LivingEntity entity) {
      renderPlayer(poseStack, minecraft, x, y, size, yaw, pitch, entity, partialTick());
   }

   /**
    * The face of the player's skin in a size x size square at (x, y).
    */
   public static void drawPlayerHead(Minecraft minecraft, PoseStack poseStack, UUID uuid, String name, double x, double y, int size) {
      drawPlayerHead(poseStack, minecraft, x + size / 2.0D, y + size / 2.0D, size, 0.0F, 0, getSkinTexture(minecraft, uuid, name));
   }

   /**
    * The face (8x8 pixels at 8,8 of the 64x64 skin) centred on (x, y), turned by yaw degrees and
    * tilted by pitch degrees.
    */
   public static void drawPlayerHead(PoseStack poseStack, Minecraft minecraft, double x, double y, int size, float yaw, int pitch, ResourceLocation skin) {
      poseStack.m_85836_();
      poseStack.m_85837_(x, y, 0.0D);
      poseStack.m_85845_(Vector3f.f_122225_.m_122240_(yaw));
      poseStack.m_85845_(Vector3f.f_122223_.m_122240_(pitch));
      final Matrix4f matrix = poseStack.m_85850_().m_85861_();
      final float half = size / 2.0F;
      RenderSystem.m_157456_(0, skin);
      RenderSystem.m_157427_(GameRenderer::m_172820_);
      final Tesselator tesselator = Tesselator.m_85913_();
      final BufferBuilder buffer = tesselator.m_85915_();
      buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85819_);
      textureVertex(buffer, matrix, -half, half, 0.125F, 0.25F, -1);
      textureVertex(buffer, matrix, half, half, 0.25F, 0.25F, -1);
      textureVertex(buffer, matrix, half, -half, 0.25F, 0.125F, -1);
      textureVertex(buffer, matrix, -half, -half, 0.125F, 0.125F, -1);
      tesselator.m_85914_();
      poseStack.m_85849_();
   }

   /**
    * The skin of a player in the server's player list, found by id or else by name; anyone else
    * gets the default skin for the id.
    */
   public static ResourceLocation getSkinTexture(Minecraft minecraft, UUID uuid, String name) {
      final ClientPacketListener connection = minecraft.m_91403_();
      if (connection != null) {
         PlayerInfo info = connection.m_104949_(uuid);
         if (info == null && name != null) {
            info = connection.m_104938_(name);
         }
         if (info != null) {
            return info.m_105337_();
         }
      }
      return DefaultPlayerSkin.m_118627_(uuid);
   }

   // ---- world ----

   /**
    * Moves the pose from the camera to a world position.
    */
   public static void translateToWorld(Minecraft minecraft, PoseStack poseStack, double x, double y, double z) {
      final Vec3 camera = minecraft.f_91063_.m_109153_().m_90583_();
      poseStack.m_85837_(x - camera.f_82479_, y - camera.f_82480_, z - camera.f_82481_);
   }

   private static void faceCamera(Minecraft minecraft, PoseStack poseStack, double x, double y, double z) {
      translateToWorld(minecraft, poseStack, x, y, z);
      poseStack.m_85845_(Vector3f.f_122225_.m_122240_(-minecraft.f_91075_.m_146908_()));
      poseStack.m_85845_(Vector3f.f_122223_.m_122240_(minecraft.f_91075_.m_146909_()));
   }

   /**
    * A line between two world positions, width pixels wide, colour components from 0 to 1.
    */
   public static void drawLine(Minecraft minecraft, PoseStack poseStack, Vec3 from, Vec3 to, float width, Vector3f colour) {
      final Vec3 camera = minecraft.f_91063_.m_109153_().m_90583_();
      final Matrix4f matrix = poseStack.m_85850_().m_85861_();
      final int r = (int) (colour.m_122239_() * 255.0F);
      final int g = (int) (colour.m_122260_() * 255.0F);
      final int b = (int) (colour.m_122269_() * 255.0F);
      RenderSystem.m_69832_(width);
      RenderSystem.m_157427_(GameRenderer::m_172757_);
      final BufferBuilder buffer = Tesselator.m_85913_().m_85915_();
      buffer.m_166779_(VertexFormat.Mode.LINES, DefaultVertexFormat.f_85815_);
      buffer.m_85982_(matrix, (float) (from.f_82479_ - camera.f_82479_), (float) (from.f_82480_ - camera.f_82480_), (float) (from.f_82481_ - camera.f_82481_)).m_6122_(r, g, b, 255).m_5752_();
      buffer.m_85982_(matrix, (float) (to.f_82479_ - camera.f_82479_), (float) (to.f_82480_ - camera.f_82480_), (float) (to.f_82481_ - camera.f_82481_)).m_6122_(r, g, b, 255).m_5752_();
      Tesselator.m_85913_().m_85914_();
   }

   /**
    * The twelve edges of a world box.
    */
   public static void drawBox(Minecraft minecraft, PoseStack poseStack, AABB box, float red, float green, float blue) {
      final Vector3f colour = new Vector3f(red, green, blue);
      final double[] xs = {box.f_82288_, box.f_82291_};
      final double[] ys = {box.f_82289_, box.f_82292_};
      final double[] zs = {box.f_82290_, box.f_82293_};
      for (int i = 0; i < 2; i++) {
         for (int j = 0; j < 2; j++) {
            drawLine(minecraft, poseStack, new Vec3(xs[0], ys[i], zs[j]), new Vec3(xs[1], ys[i], zs[j]), 2.0F, colour);
            drawLine(minecraft, poseStack, new Vec3(xs[i], ys[0], zs[j]), new Vec3(xs[i], ys[1], zs[j]), 2.0F, colour);
            drawLine(minecraft, poseStack, new Vec3(xs[i], ys[j], zs[0]), new Vec3(xs[i], ys[j], zs[1]), 2.0F, colour);
         }
      }
   }

   /**
    * A texture facing the camera at a world position, size units wide and high.
    */
   public static void drawMarker(Minecraft minecraft, PoseStack poseStack, ResourceLocation texture, double x, double y, double z, float size) {
      drawMarker(minecraft, poseStack, texture, x, y, z, size, size, 1.0F, 0xFFFFFF, false);
   }

   public static void drawMarker(Minecraft minecraft, PoseStack poseStack, ResourceLocation texture, double x, double y, double z, float width, float height, float alpha, boolean throughWalls) {
      drawMarker(minecraft, poseStack, texture, x, y, z, width, height, alpha, 0xFFFFFF, throughWalls);
   }

   public static void drawMarker(Minecraft minecraft, PoseStack poseStack, ResourceLocation texture, Vec3 position, float width, float height, float alpha, int rgb, boolean throughWalls) {
      drawMarker(minecraft, poseStack, texture, position.f_82479_, position.f_82480_, position.f_82481_, width, height, alpha, rgb, throughWalls);
   }

   /**
    * A tinted texture facing the camera at a world position; throughWalls draws it over blocks.
    */
   public static void drawMarker(Minecraft minecraft, PoseStack poseStack, ResourceLocation texture, double x, double y, double z, float width, float height, float alpha, int rgb, boolean throughWalls) {
      poseStack.m_85836_();
      faceCamera(minecraft, poseStack, x, y, z);
      poseStack.m_85841_(-MARKER_UNIT, -MARKER_UNIT, MARKER_UNIT);
      if (throughWalls) {
         RenderSystem.m_69465_();
      }
      drawCenteredTexture(poseStack, 0.0D, 0.0D, texture, width, height, 0.0F, alpha, rgb);
      if (throughWalls) {
         RenderSystem.m_69482_();
      }
      poseStack.m_85849_();
   }

   public static void renderBlockState(Minecraft minecraft, PoseStack poseStack, Vec3 position, BlockState state, float rotationX, float rotationY, float rotationZ, float partialTicks) {
      final MultiBufferSource.BufferSource buffers = minecraft.m_91269_().m_110104_();
      renderBlockState(minecraft, poseStack, position, state, buffers, rotationX, rotationY, rotationZ, partialTicks);
      buffers.m_109911_();
   }

   /**
    * A block at a world position, turned by the given degrees about its centre.
    */
   public static void renderBlockState(Minecraft minecraft, PoseStack poseStack, Vec3 position, BlockState state, MultiBufferSource buffers, float rotationX, float rotationY, float rotationZ, float partialTicks) {
      poseStack.m_85836_();
      translateToWorld(minecraft, poseStack, position.f_82479_, position.f_82480_, position.f_82481_);
      poseStack.m_85837_(0.5D, 0.5D, 0.5D);
      poseStack.m_85845_(Vector3f.f_122223_.m_122240_(rotationX));
      poseStack.m_85845_(Vector3f.f_122225_.m_122240_(rotationY));
      poseStack.m_85845_(Vector3f.f_122227_.m_122240_(rotationZ));
      poseStack.m_85837_(-0.5D, -0.5D, -0.5D);
      minecraft.m_91289_().m_110912_(state, poseStack, buffers, FULL_BRIGHT, OverlayTexture.f_118083_);
      poseStack.m_85849_();
   }

   // ---- match HUD ----

   /**
    * The map markers inside the rectangle, placed around the local player at one pixel per block.
    */
   public static void drawMarkers(Minecraft minecraft, PoseStack poseStack, int x, int y, int width, int height, ObjectList<MapMarker> markers) {
      if (minecraft.f_91074_ == null) {
         return;
      }
      final double centerX = x + width / 2.0D;
      final double centerY = y + height / 2.0D;
      ScissorUtil.enableScissor(minecraft, x, y, width, height);
      for (MapMarker marker : markers) {
         poseStack.m_85836_();
         poseStack.m_85837_(centerX + marker.x - minecraft.f_91074_.m_20185_(), centerY + marker.z - minecraft.f_91074_.m_20189_(), 0.0D);
         poseStack.m_85845_(Vector3f.f_122227_.m_122240_(marker.rotation));
         drawCenteredTexture(poseStack, 0.0D, 0.0D, marker.icon, marker.scale, marker.scale);
         poseStack.m_85849_();
      }
      ScissorUtil.disableScissor();
   }

   /**
    * The match HUD's map markers as icons in the world, two blocks above the local player's feet.
    */
   public static void renderMarkers(Match<?, ?, ?> match, Minecraft minecraft, PoseStack poseStack, float partialTicks) {
      if (minecraft.f_91074_ == null) {
         return;
      }
      final double y = lerp(minecraft.f_91074_.m_20186_(), minecraft.f_91074_.f_19791_, partialTicks) + 2.0D;
      for (MapMarker marker : match.getHud().entries) {
         drawMarker(minecraft, poseStack, marker.icon, marker.x, y, marker.z, (float) marker.scale * 8.0F);
      }
   }

   /**
    * The kill card: who, their kills and deaths, and the line under it, at the bottom centre.
    */
   public static void drawOverlay(Minecraft minecraft, PoseStack poseStack, HudOverlay overlay) {
      final int centerX = minecraft.m_91268_().m_85445_() / 2;
      final int top = minecraft.m_91268_().m_85446_() - 90;
      fillRect(poseStack, centerX - 80, top, 160, 36, 0, 0.5F);
      drawCenteredText(minecraft, poseStack, new TextComponent(overlay.label), centerX, top + 4);
      drawCenteredText(minecraft, poseStack, new TextComponent(overlay.kills + " / " + overlay.deaths), centerX, top + 14, 0.75F);
      drawCenteredText(minecraft, poseStack, new TextComponent(overlay.subtitle), centerX, top + 25, 0.75F);
   }

   /**
    * An icon on the match's minimap at a world x and z.
    */
   public static final class MapMarker {
      public static final ResourceLocation ALLY_ICON = SoldaFen.resourceLocation("textures/gui/map/ally.png");
      public static final ResourceLocation ENEMY_ICON = SoldaFen.resourceLocation("textures/gui/map/enemy.png");
      public static final ResourceLocation PLAYER_ICON = SoldaFen.resourceLocation("textures/gui/map/player.png");

      public final double x;
      public final double z;
      public final ResourceLocation icon;
      /** Size in pixels. */
      public double scale = 1.0D;
      /** Degrees clockwise. */
      public float rotation;

      public MapMarker(double x, double z, ResourceLocation icon) {
         this.x = x;
         this.z = z;
         this.icon = icon;
      }

      public MapMarker setScale(double scale) {
         this.scale = scale;
         return this;
      }

      public MapMarker setRotation(float rotation) {
         this.rotation = rotation;
         return this;
      }
   }
}
