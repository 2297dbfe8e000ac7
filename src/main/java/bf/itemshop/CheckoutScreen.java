/*
 * Checkout page listing cart entries in a vertical scroll panel, with buttons to buy or clear the
 * cart. Each button opens a YesNoScreen with this screen as callback and an id, 1 for buying and 2
 * for clearing, and onValueChanged acts on the answer. A confirmed purchase sends a MapListPacket
 * and opens CategoryScreen, while a confirmed clear empties the shared cart. Both buttons do
 * nothing while the cart is empty.
 */
package bf.itemshop;

import app.lobby.NetworkHandler;
import bf.gui.ActionButton;
import bf.gui.ToggleCallback;
import bf.gui.YesNoScreen;
import bf.maps.MapListPacket;
import bf.render.DrawUtil;
import gui.screen.ScrollPanel;
import gui.screen.VerticalScrollPanel;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.TranslatableComponent;

public final class CheckoutScreen extends ItemShopScreen implements ToggleCallback {

    /**
     * Filled in initContent, so its rows reflect the cart as it was at that call.
     */
    ScrollPanel cartList;

    public CheckoutScreen() {
        super();
    }

    @Override
    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTick) {
        super.m_6305_(stack, mouseX, mouseY, partialTick);

        if (cart.size() <= 0) {
            DrawUtil.drawCenteredText(this.f_96541_, stack, new TranslatableComponent("bf.menu.itemshop.cart.none"), (float) this.f_96543_ / 2, (float) this.f_96544_ / 2 - 5);
        }
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
    }

    @Override
    public void initButtons() {
        super.initButtons();

        int width = 70;
        CheckoutScreen self = this;

        this.m_142416_(new ActionButton(this.f_96543_ - width - 20, 65, width, 10, ChatFormatting.GREEN + I18n.m_118938_("bf.menu.itemshop.checkout.buynow"), button -> {
            if (!cart.isEmpty()) {
                YesNoScreen confirm = new YesNoScreen(1, self);
                // The total from cartTotal fills the second message line, so the player confirms
                // the exact price.
                confirm.setMessageLines(I18n.m_118938_("bf.menu.itemshop.checkout.buynow.par1"), I18n.m_118938_("bf.menu.itemshop.checkout.buynow.par2", cartTotal()), I18n.m_118938_("bf.menu.itemshop.checkout.buynow.par3"));
                this.getMinecraft().m_91152_(confirm);
            }
        }));

        this.m_142416_(new ActionButton(this.f_96543_ - width - 20, 80, width, 10, I18n.m_118938_("bf.menu.itemshop.checkout.clearcart"), button -> {
            if (!cart.isEmpty()) {
                YesNoScreen confirm = new YesNoScreen(2, self);
                // The clear prompt quotes cartQuantity, the summed quantities, not the number of
                // entries.
                confirm.setMessageLines(I18n.m_118938_("bf.menu.itemshop.checkout.clearcart.par1"), I18n.m_118938_("bf.menu.itemshop.checkout.clearcart.par2", cartQuantity()));
                this.getMinecraft().m_91152_(confirm);
            }
        }));
    }

    @Override
    public void initContent() {
        super.initContent();

        int x = this.f_96543_ / 2 - 173;
        // x is 173 left of center, so the width works out to 296 plus the parity of f_96543_; e.g.
        // with 480 x is 67 and the width 296, with 481 the width is 297.
        this.cartList = new VerticalScrollPanel(x, 55, this.f_96543_ - (x * 2) - 50, this.f_96544_ - 40, this);
        this.addChild(this.cartList);

        // Add cart entries.
        cart.forEach(effect -> {
            this.cartList.addEntry(new CartEntryWidget().setEntry(effect));
        });
    }

    @Override
    public void onValueChanged(int id, boolean confirmed) {
        switch (id) {
            case 1: {
                if (confirmed) {
                    NetworkHandler.send(new MapListPacket());
                    this.f_96541_.m_91152_(new CategoryScreen());
                }
            }
            break;

            case 2: {
                if (confirmed) {
                    cart.clear();
                }
            }
            break;

            default:
                break;
        }

        // Ids 30 to 39 are checked after the switch and map to cart indices 0 to 9; a confirmed 32
        // removes the third entry.
        if (id >= 30 && id < 40) {
            if (confirmed) {
                int index = id - 30;
                cart.remove(index);
            }
        }
    }
}
