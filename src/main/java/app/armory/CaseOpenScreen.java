/*
 * Runs the case-opening flow for one crate stack. The open button shows a YesNoScreen with id 1,
 * and a yes answer reaches onValueChanged, which sends a LabelPacket and marks the screen as
 * waiting. setResult takes the answer: it updates the cached cloud inventory, stores the first
 * reward and starts the animation. Each m_96624_ tick raises progress to 1, reveals the reward and
 * relabels the button Continue, then lowers progress again. m_6305_ draws the crate or the reward,
 * plus a full-screen fill scaled by progress.
 */
package app.armory;

import bf.render.DrawUtil;
import bf.gui.YesNoScreen;
import bf.screen.BaseMenuScreen;
import bf.gui.ActionButton;
import bf.gui.ToggleCallback;
import bf.armory.ArmoryItem;
import bf.armory.CoinStack;
import bf.armory.CrateItem;
import bf.gun.GunItem;
import bf.cloud.stats.LabelPacket;
import app.lobby.NetworkHandler;
import app.lobby.PlayerStats;
import background.Textures;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.common.registry.ModSounds;
import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.objects.ObjectList;

import net.minecraft.ChatFormatting;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;

public final class CaseOpenScreen extends BaseMenuScreen implements ToggleCallback {

    /**
     * The crate stack being opened; its item must be a CrateItem, since both the button handler
     * and setResult cast it.
     */
    private final CoinStack entry;
    /**
     * Null until setResult runs; once set, the open button returns to ArmoryScreen instead of
     * opening.
     */
    private CoinStack result;
    private ActionButton openButton;
    /**
     * True from a confirmed open until setResult; while true, presses on the open button do
     * nothing.
     */
    private boolean waitingForKey = false;

    private boolean animating = false;
    /**
     * Climbs from 0 to about 1 before the reveal and falls back to 0 after it; m_6305_ passes it
     * to the full-screen fill.
     */
    private float progress = 0.0F;
    private boolean revealed = false;

    /**
     * Lets the reward's reload sound play on one tick only after the reveal.
     */
    private boolean soundPlayed = false;

    public CaseOpenScreen(CoinStack entry) {
        super(new TranslatableComponent("bf.screen.opencase"));
        this.entry = entry;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();

        // Passed to YesNoScreen as its callback, with id 1 matching the check in onValueChanged.
        CaseOpenScreen screen = this;
        int w = 65;
        int h = 10;

        // Back button
        this.m_142416_(new ActionButton(5, 18, 20, 20, "", button -> {
            this.f_96541_.m_91152_(new ArmoryScreen());
        })
                .setIcon(RETURN_ICON_TEXTURE)
                .setIconSize(20, 20)
                .build());

        // With w = 65 the left edge is this.f_96543_ / 2 - 32 (integer division), at y
        // this.f_96544_ - 60.
        openButton = new ActionButton(
                this.f_96543_ / 2 - w / 2,
                this.f_96544_ - 60,
                w, h,
                ChatFormatting.BOLD + "Open Case",
                button -> {

                    if (result == null) {
                        CrateItem crate = (CrateItem) entry.getItem();

                        // A second press while waiting is ignored, so each confirmation sends at
                        // most one LabelPacket.
                        if (!waitingForKey) {
                            ArmoryItem key = crate.getKey();

                            YesNoScreen yesno = new YesNoScreen(1, screen)
                                    .setMessageLines(
                                            "Opening the case requires the key:",
                                            key.getRarity().getColorPrefix() + key.getName(),
                                            "Continue?"
                                    );

                            f_96541_.m_91152_(yesno);
                        }

                    } else {
                        this.f_96541_.m_91152_(new ArmoryScreen());
                    }

                });

        openButton.setTextColor(0xDC00);
        openButton.setHoverColor(0xDC00);
        this.m_142416_(openButton);

        // If this method runs again while an open is pending, the rebuilt button starts with both
        // flags off; the reveal in m_96624_ turns them back on.
        if (waitingForKey) {
            openButton.f_93623_ = false;
            openButton.f_93624_ = false;
        }
    }

    /**
     * Whether the case was sent to be opened and its result has not come yet.
     */
    public boolean isWaiting() {
        return waitingForKey;
    }

    /**
     * Precondition: resultList holds at least one stack, since only get(0) is read and an empty
     * list throws; further stacks are ignored.
     */
    public void setResult(ObjectList<CoinStack> resultList) {
        // The cloud used up the case and the first of its keys held: the armory drops them too.
        final PlayerStats.Inventory inventory = PlayerDataCache.getCloudData(this.f_96541_).getInventory();
        final int keyId = ((CrateItem) this.entry.getItem()).getKey().getId();
        inventory.removeItem(this.entry);
        // If no stack has keyId, only the crate entry is removed.
        inventory.getItems().stream().filter(stack -> stack.getItemId() == keyId).findFirst().ifPresent(inventory::removeItem);
        this.f_96541_.m_91106_().m_120367_(
                SimpleSoundInstance.m_119752_(ModSounds.SOUND_GUI_INVENTORY_CRATE_OPEN.get(), 1.0F)
        );

        this.result = resultList.get(0);

        // The button stays hidden and inactive after this until the reveal sets its flags.
        this.animating = true;
        this.waitingForKey = false;
    }

    @Override
    public void m_96624_() {
        super.m_96624_();

        if (animating) {
            if (!revealed) {
                if (progress < 1.0F) {
                    // Adds 0.05 per tick, so about 20 ticks pass before progress reaches 1 and the
                    // reveal branch runs.
                    progress += 0.05F;
                } else {
                    revealed = true;
                    openButton.f_93623_ = true;
                    openButton.f_93624_ = true;
                    // From here result is non-null, so pressing this same button leaves for
                    // ArmoryScreen.
                    openButton.m_93666_(new TextComponent("Continue"));
                }
            } else {

                // Play the reward's sound once after the reveal
                if (!soundPlayed) {
                    soundPlayed = true;

                    // Only a non-empty reward whose item is a bf.gun.GunItem gets a sound; other
                    // rewards stay silent.
                    if ((!result.getItemStack().m_41619_()) && (result.getItemStack().m_41720_() instanceof GunItem)) {
                        this.f_96541_.m_91106_().m_120367_(
                                SimpleSoundInstance.m_119752_(((GunItem) result.getItemStack().m_41720_()).reloadSound.get(), 1.0F)
                        );
                    }
                }

                if (progress > 0.0F) {
                    // Falls by 0.1 per tick, about 10 ticks from 1 to 0; the last step can go
                    // below 0, which the clamp below corrects.
                    progress -= 0.1F;
                }
            }
        }

        // Keeps the fill from getting a negative value, e.g. 0.05 - 0.1 = -0.05 becomes 0.
        if (progress < 0.0F) progress = 0.0F;
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
        super.m_6305_(poseStack, mouseX, mouseY, partialTicks);

        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;

        // topX = centerX - 123, so the name box at topX + topW / 2f is at centerX - 4.5, y 50.
        int topX = centerX - 237 + 114;
        int topY = 25;
        int topW = 237;

        if (!revealed) {
            // sin ranges from -1 to 1, so pulse swings between 180 and 260 while the starburst
            // turns by getTime() / 20.
            float pulse = 180F + 40F * ((float) Math.sin(DrawUtil.getTime() / 60F) + 1F);

            DrawUtil.drawCenteredTexture(
                    poseStack,
                    centerX,
                    centerY,
                    SoldaFen.resourceLocation("textures/gui/effects/starburst.png"),
                    pulse,
                    pulse,
                    DrawUtil.getTime() / 20f,
                    1
            );

            String text = entry.getDisplayName();
            int width = this.f_96541_.f_91062_.m_92895_(text);

            // The push and pop confine the z shift of -10 to the name box.
            poseStack.m_85836_();
            poseStack.m_85837_(0, 0, -10);
            DrawUtil.drawTextBox(this.f_96541_, poseStack,
                    topX + topW / 2f,
                    topY + 25,
                    width, 10,
                    new TextComponent(text).m_130940_(ChatFormatting.YELLOW)
            );
            poseStack.m_85849_();

            poseStack.m_85836_();
            // Places the crate at centerX - 65 and bobs it by up to 5 units; the z of -900 and
            // scale 8 last only until the matching pop.
            poseStack.m_85837_(centerX - 65, centerY - 65 + 5F * (float) Math.sin(DrawUtil.getTime() / 45F), -900);
            poseStack.m_85841_(8, 8, 8);
            DrawUtil.renderItem(this.f_96541_, poseStack, entry.getItemStack(), 0, 0);
            poseStack.m_85849_();

        } else if (result != null) {

            DrawUtil.drawTexture(poseStack, centerX, centerY, Textures.itemBackground, 400D, 400D);

            String text = result.getDisplayName();
            int width = this.f_96541_.f_91062_.m_92895_(text);

            poseStack.m_85836_();
            poseStack.m_85837_(0, 0, -10);
            DrawUtil.drawTextBox(this.f_96541_, poseStack,
                    topX + topW / 2f,
                    topY + 25,
                    width, 10,
                    new TextComponent(result.getItem().getRarity().getColorPrefix() + text)
            );
            poseStack.m_85849_();

            poseStack.m_85836_();
            // The reward is drawn at scale 10 against the crate's 8, with a larger offset of 75
            // and 85 from the centre.
            poseStack.m_85837_(centerX - 75, centerY - 85 + 5F * (float) Math.sin(DrawUtil.getTime() / 45F), -900);
            poseStack.m_85841_(10, 10, 10);
            DrawUtil.renderItem(this.f_96541_, poseStack, result.getItemStack(), 0, 0);
            poseStack.m_85849_();
        }

        poseStack.m_85836_();
        // Drawn last, over the whole screen with progress as its final argument, so it builds up
        // before the reveal and fades after it.
        DrawUtil.fillRect(poseStack, 0, 0, this.f_96543_, this.f_96544_, 16777215, progress);
        poseStack.m_85849_();
    }

    @Override
    public void onValueChanged(int id, boolean result) {
        // Only answers for id 1 are handled; any other id does nothing.
        if (id == 1) {
            if (result) {
                // Sends the crate entry's id; setResult is the method that takes the reply.
                NetworkHandler.send(new LabelPacket(this.entry.getId()));

                // Only the active flag is cleared here; m_7856_ also hides the button if it runs
                // again while waiting.
                openButton.f_93623_ = false;
                waitingForKey = true;

            } else {
                // Declining leaves the case screen entirely instead of staying on it.
                f_96541_.m_91152_(new ArmoryScreen());
            }
        }
    }
}
