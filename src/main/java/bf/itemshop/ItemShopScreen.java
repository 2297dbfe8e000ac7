/*
 * Base for the item shop pages, holding the cart that all shop screens share plus the cart summary
 * and navigation button they all show. The cart is a static list of Effect entries, so it survives
 * switching between CategoryScreen and CheckoutScreen. cartTotal and cartQuantity recompute from
 * it on each call. The checkout button toggles between those two screens, with its label set each
 * tick from which one is current.
 */
package bf.itemshop;

import app.lobby.ChallengeCategoryRegistry;
import app.lobby.CategoryItem;
import bf.gui.ActionButton;
import bf.menu.MenuScreen;
import bf.render.DrawUtil;

import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.TranslatableComponent;

public class ItemShopScreen extends MenuScreen {

    /**
     * Static and mutable: QuantityScreen appends, CheckoutScreen removes and clears, and
     * ItemEntryWidget reads its size.
     */
    public static ObjectList<Effect> cart = new ObjectArrayList<>();

    public ActionButton checkoutButton;

    public ItemShopScreen() {
        super(new TranslatableComponent("bf.screen.menu.itemshop"), I18n.m_118938_("bf.menu.button.nav.text.item_shop"));

        this.showTabs = false;
        this.navIndex = 3;
    }

    public static int cartTotal() {
        // A mutable holder is needed because the lambda can only capture effectively final locals.
        // Entries of quantity 2 at price 50 and quantity 3 at price 10 give 130.
        AtomicInteger total = new AtomicInteger();
        cart.forEach(effect -> {
            CategoryItem item = ChallengeCategoryRegistry.getInstance().getCategory(effect.getCategoryId()).getItemMap().get(effect.getItemId());
            total.addAndGet(effect.getQuantity() * item.getPrice());
        });
        return total.get();
    }

    public static int cartQuantity() {
        // For the same two entries this returns 5.
        AtomicInteger quantity = new AtomicInteger();
        cart.forEach(effect -> {
            quantity.addAndGet(effect.getQuantity());
        });
        return quantity.get();
    }

    @Override
    public void m_96624_() {
        super.m_96624_();

        if (this.checkoutButton != null) {
            Screen screen = this.getMinecraft().f_91080_;
            // The label offers a way back to shopping on the checkout page and offers checkout
            // elsewhere.
            this.checkoutButton.m_93666_(new TranslatableComponent("bf.menu.itemshop." + (screen instanceof CheckoutScreen ? "continue.shopping" : "checkout")));
        }
    }

    @Override
    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTick) {
        super.m_6305_(stack, mouseX, mouseY, partialTick);

        int cartWidth = 140;
        int cartY = 40;

        TranslatableComponent component = new TranslatableComponent("bf.menu.itemshop.cart", cartQuantity(), ChatFormatting.GREEN + "" + cartTotal() + "e" + ChatFormatting.RESET);
        int width = this.getMinecraft().f_91062_.m_92852_(component) + 4;

        // Half of cartWidth is 70, so the box starts at f_96543_ - 55, and its width fits the
        // formatted text plus 4.
        DrawUtil.drawTextBox(this.f_96541_, stack, (float) this.f_96543_ - (cartWidth / 2.0f) + 15, cartY + 10, width, 10, component);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
    }

    @Override
    public void initButtons() {
        super.initButtons();

        int width = 120;

        this.checkoutButton = new ActionButton(this.f_96543_ / 2 - width / 2, this.f_96544_ - 55, width, 13, I18n.m_118938_("bf.menu.itemshop.checkout"), button -> {
            // From CategoryScreen it opens a new CheckoutScreen; from any other screen it opens a
            // new CategoryScreen.
            this.f_96541_.m_91152_(this.f_96541_.f_91080_ instanceof CategoryScreen ? new CheckoutScreen() : new CategoryScreen());
        });
        this.m_142416_(this.checkoutButton);
    }
}
