/*
 * Shows word-wrapped text in which `&` colour codes are turned into Minecraft section-sign codes.
 * Lines are drawn at full size or, in compact mode, at half size, with the container's style.
 * Clicking opens either the URL given by setUrl or the first http or https word in the text.
 * getHeight re-wraps the text at the same width that render uses, so the reported height matches
 * the drawn line count.
 */
package gui.widget;

import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;

import bf.render.DrawUtil;
import bf.render.TextFormatter;
import bf.screen.BaseMenuScreen;

public final class TextWidget extends Widget2 {
	public static final char SECTION_SIGN = '\u00a7';
	private final String text;
	private boolean compact = false;
	private String url;
	
	public TextWidget(String text) {
		this.text = text;
	}
	
	/**
	 * Rewrites each `&` followed by a known code character as a section sign plus that character
	 * in lower case, e.g. "&Ahi" becomes "§ahi". A trailing `&` is left alone because the loop
	 * stops one character before the end.
	 */
	public static String translateAmpersands(String input) {
        final char[] chars = input.toCharArray();

        for (int i = 0; i < chars.length - 1; ++i) {
            if (chars[i] == '&' && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(chars[i + 1]) > -1) {
                chars[i] = '\u00a7';
                chars[i + 1] = Character.toLowerCase(chars[i + 1]);
            }
        }

        return new String(chars);
    }
	
	/**
	 * Makes one text widget per string, in list order; none of them is attached yet.
	 */
	public static ArrayList<Widget2> createWidgets(ArrayList<String> list) {
		ArrayList<Widget2> elements = new ArrayList<>();
		
		for(String s : list) {
			elements.add(new TextWidget(s));
		}
		
		return elements;
	}
	
	public TextWidget setUrl(String url) {
		this.url = url;
		return this;
	}
	
	/**
	 * Compact mode halves both the line spacing and the drawing scale.
	 */
	public TextWidget setCompact() {
		compact = true;
		return this;
	}
	
	@Override
	public void update(Minecraft mc) { }
	
	@Override
    public boolean isClickable() {
        return true;
    }

	@Override
    public void render(Minecraft mc, PoseStack stack, int x, int y, float ticks) {
		stack.m_85836_();
        
        // Wrap width is 15 pixels less than the container, matching getHeight.
        ObjectList<String> lines = TextFormatter.wrapText(mc, translateAmpersands(text), container.width-15);
		int size = lines.size();
		
		for(int i = 0; i < size; ++i) {
			String s = lines.get(i);
			// Lines are prefixed with white when selected, or when hovered with a URL set;
			// otherwise they start with an empty prefix, so only the container style and any
			// inline codes apply.
			Component c = new TextComponent((isActive()||(hovered&&url!=null) ? ChatFormatting.WHITE : "") + s).m_130948_(container.getStyle());
			DrawUtil.drawScaledText(mc, stack, c, this.x+2, this.y+2+(compact ? 5 : 10)*i, compact ? 0.5f : 1.0f);
		}
		
		stack.m_85849_();
    }

	@Override
	public int getHeight() {
		String s = translateAmpersands(text);
		ObjectList<String> lines = TextFormatter.wrapText(Minecraft.m_91087_(), s, container.width-15);
		// Each wrapped line takes 12 pixels, or 6 in compact mode, e.g. three lines give 36 or 18.
		return lines.size()*(compact?6:12);
	}

	@Override
	public void handleClick(Minecraft mc, int x, int y, int button) {
		// Child buttons get the click first; link handling below runs either way.
		super.handleClick(mc, x, y, button);

		String[] args = text.split(" ");

		if(url != null) {
			if (url.startsWith("http://") || url.startsWith("https://")) {
            	BaseMenuScreen.openUrl(mc, url);
        	}
		} else {
			// We're only going to parse URL's. No custom actions.
			for (String s : args) {
	            // A word that starts with a colour code such as "&b" loses those two characters
	            // before the scheme check, so coloured links are still found.
	            if (s.length() > 2 && s.startsWith("&")) {
	                s = s.substring(2);
	            }
	
	            if (s.startsWith("http://") || s.startsWith("https://")) {
	                BaseMenuScreen.openUrl(mc, s);
	                break;
	            }
	        }
		}
	}

	@Override
	public int getWidth() {
		return container.width;
	}
}
