/*
 * Text-entry screen drawn over its parent, with a centered EditBox, optional hint lines, an error
 * line and Close and Confirm buttons on a filled panel. Keys, characters and clicks go to the box;
 * Enter or Confirm calls validate, which either sets an error key or calls the subclass's
 * onConfirm. Close returns to the parent screen.
 */
package bf.gui;

import com.cyvovia.soldafen.common.registry.ModSounds;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.text2speech.Narrator;

import java.awt.Rectangle;

import javax.annotation.Nonnull;

import bf.render.DrawUtil;
import bf.screen.BaseMenuScreen;
import bf.screen.SideMenuScreen;

import net.minecraft.ChatFormatting;
import net.minecraft.client.NarratorStatus;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.sounds.SoundEvent;

public abstract class TextPrompt extends BaseMenuScreen {

	public EditBox input;
	public String[] hints;
	/**
	 * maxLength and initialText take effect only when m_7856_ builds the box, so they must be set
	 * before that.
	 */
	public int maxLength = 32;
	public int boxWidth = 200;
	public int boxHeight = 20;
	public String initialText = "";
	public boolean usernameOnly = false;
	public boolean allowEmpty = false;
	public Screen parent;
	protected int boxLeft;
	protected int boxTop;
	protected String errorKey = "";
	/**
	 * Set by each validate call and cleared by the next click outside the box, which that click
	 * consumes.
	 */
	private boolean validating = false;
	private boolean initialized = false;
	private ActionButton confirmButton;
	private ActionButton closeButton;
	/**
	 * Counts ticks with backspace held, up to 15, and goes back to zero on release.
	 */
	private int blinkTicks = 0;

	public TextPrompt(Screen parent) {
		super(new TranslatableComponent("bf.screen.textprompt"));
		this.parent = parent;
	}

	public TextPrompt setHints(String... hints) {
		this.hints = hints;
		return this;
	}
	
	public TextPrompt requireUsername() {
		this.usernameOnly = true;
		return this;
	}

	public void validate() {
		this.validating = true;
		
		final String text = this.input.m_94155_();
		// Checks run in order and a later failure overwrites an earlier key: with usernameOnly, 'a
		// b' first gets bf.textprompt.spaces.invalid, then the character loop replaces it with
		// bf.textprompt.characters.invalid.
		this.errorKey = "";

		if (text.isEmpty() && !this.allowEmpty) {
			this.errorKey = "bf.textprompt.empty";
		}

		// Rejects any text that contains the string from f_96541_.m_91094_().m_92546_() anywhere,
		// not just an exact match.
		if (this.usernameOnly && text.contains(this.f_96541_.m_91094_().m_92546_())) {
			this.errorKey = "bf.textprompt.username.error";
		}
		if (this.usernameOnly) {
			if (text.contains(" ")) {
				this.errorKey = "bf.textprompt.spaces.invalid";
			}
			for (int n = 0; n < text.length(); ++n) {
				final char character = text.charAt(n);
				if (!Character.isAlphabetic(character)
					&& !Character.isDigit(character)
					&& character != '_') {
					this.errorKey = "bf.textprompt.characters.invalid";
				}
			}
		}
		// Any error key ends validate here, so onConfirm runs only when every check passed.
		if (!this.errorKey.isEmpty()) {
			// Read the error aloud when the narrator is enabled
			if (Narrator.getNarrator().active() && !f_96541_.f_91066_.f_92074_.equals(NarratorStatus.OFF)) {
				Narrator
						.getNarrator().say( I18n.m_118938_( this.errorKey, new Object[0] )
								+ (text.isEmpty() ? "" : " " + text),
							true );
			}
			return;
		}
		this.onConfirm();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// Centers the box: with f_96543_ = 427 and boxWidth 200, boxLeft = 213 - 100 = 113;
		// initHudElements uses the same formula so the buttons line up with it.
		this.boxLeft = f_96543_ / 2 - this.boxWidth / 2;
		this.boxTop = f_96544_ / 2 - this.boxHeight / 2;

		// A new EditBox is built on every run and filled with initialText, so earlier typing is
		// not kept.
		this.input = new EditBox( f_96547_, this.boxLeft,
			this.boxTop, this.boxWidth, this.boxHeight, new TextComponent("") );
		this.input.m_94199_( this.maxLength );
		this.input.m_94144_( this.initialText );

		// Only the first run leaves the prompt open; any later run goes back to the parent right
		// after rebuilding the box.
		if ( this.initialized ) {
			this.close();
		}
		this.initialized = true;
	}

	@Override
	public void m_96624_() {
		super.m_96624_();

		this.input.m_94120_();

		// Holding backspace keeps deleting after a short delay
		if ( isBackspacePressed( this.f_96541_ ) ) {
			// After 15 held ticks, each further tick calls m_94180_(-1) on the box.
			if ( this.blinkTicks >= 15 ) {
				this.input.m_94180_( -1 );
			} else {
				++this.blinkTicks;
			}
		} else {
			this.blinkTicks = 0;
		}

		if ( isEnterPressed( this.f_96541_ ) ) {
			this.validate();
		}
	}

	@Override
	public boolean m_7933_(
		final int keyCode, final int scanCode, final int modifiers) {
		this.f_96541_.m_91106_().m_120367_( SimpleSoundInstance
				.m_119755_((SoundEvent) ModSounds.SOUND_GUI_TYPEWRITER.get(),
			1.0F, 1.0F ) );

		this.input.m_7933_( keyCode, scanCode, modifiers );
		return super.m_7933_( keyCode, scanCode, modifiers );
	}

	@Override
	public boolean m_5534_(final char codePoint, final int modifiers) {
		this.input.m_5534_( codePoint, modifiers );
		return super.m_5534_( codePoint, modifiers );
	}

	public abstract void onConfirm();

	public String getText() {
		return this.input.m_94155_();
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		// The box always sees the click first; a click inside its rectangle is then consumed
		// without reaching super.
		this.input.m_6375_( mouseX, mouseY, button );

		if ( new Rectangle( this.boxLeft, this.boxTop, this.boxWidth, this.boxHeight )
						.contains( mouseX, mouseY ) ) {
			return true;
		}

		if ( this.validating ) {
			this.validating = false;
			return true;
		}
		return super.m_6375_( mouseX, mouseY, button );
	}

	@Override
	public void m_6305_(
		PoseStack stack,
		int mouseX,
		int mouseY,
		float partialTick) {
		super.m_6305_( stack, mouseX, mouseY, partialTick );

		stack.m_85836_();
		// The parent is drawn first and gets its own f_96543_ and f_96544_ where the mouse
		// coordinates go; after that the stack is offset by 200 on the third axis before the
		// prompt's own layers.
		this.parent.m_6305_( stack, this.parent.f_96543_,
			this.parent.f_96544_, partialTick );
		stack.m_85837_(0.0, 0.0, 200.0);

		final int offset = 60;

		this.m_7333_( stack );
		this.f_169369_.forEach( widget ->
						widget.m_6305_( stack, mouseX, mouseY, partialTick ) );


		if (this.hints != null) {
			// Hint i sits at boxTop - 55 + 11 * i, e.g. boxTop - 55 and boxTop - 44 for two hints,
			// and the error line goes at boxTop - 12.
			for ( int i = 0; i < this.hints.length; ++i ) {
				final String hint = this.hints[ i ];
				DrawUtil.drawCenteredText(f_96541_,
					stack, new TextComponent( hint ),
					boxLeft + boxWidth / 2.0F,
					boxTop - offset + 5 + i * 11 );
			}
		}

		DrawUtil.drawCenteredText(f_96541_, stack,
			new TranslatableComponent( this.errorKey )
				.m_130940_( ChatFormatting.RED ),
				this.boxLeft + this.boxWidth / 2.0F,
				this.boxTop - offset + 48 );

		this.input.m_6305_( stack, mouseX, mouseY, partialTick );
		stack.m_85849_();
	}

	@Override
	public void m_7333_(@Nonnull PoseStack stack) {
		final int offset = 60;
		// The panel reaches from boxTop - 60 to boxTop + boxHeight + 30 and 4 past each side, so
		// it covers the hints above the box and the buttons at boxTop + 25.
		DrawUtil.fillRect(
			stack,
			this.boxLeft - 4,
			this.boxTop - offset,
			this.boxWidth + 8,
			this.boxHeight + offset + 30,
			-16579837,
			0.9f );
	}

	@Override
	public void initHudElements() {
		this.boxLeft = f_96543_ / 2 - this.boxWidth / 2;
		this.boxTop = f_96544_ / 2 - this.boxHeight / 2;

		this.m_142416_(
				this.closeButton = new ActionButton(
					this.boxLeft,
					this.boxTop + 25,
					80,
					20,
					I18n.m_118938_(
						"bf.menu.button.close",
						new Object[0] ), button -> this.close() )
		);
		// Starting 80 before the box's right edge, with boxWidth 200 this button spans boxLeft +
		// 120 to boxLeft + 200, flush with the box.
		this.m_142416_( this.confirmButton = new ActionButton(
			this.boxLeft + this.boxWidth - 80,
			this.boxTop + 25,
			80,
			20,
			I18n.m_118938_(
				"bf.menu.button.confirm",
				new Object[0] ), button -> this.validate() ) );
	}

	public void close() {

		// A SideMenuScreen parent gets instant set to true before it is passed to m_91152_.
		if ( this.parent instanceof SideMenuScreen ) {
			(( SideMenuScreen ) this.parent).instant = true;
		}
		this.f_96541_.m_91152_( this.parent );
	}
}
