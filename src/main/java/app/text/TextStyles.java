/*
 * Two shared, prebuilt chat Style constants, both derived from Style.f_131099_.
 */
package app.text;

import com.cyvovia.soldafen.SoldaFen;

import net.minecraft.network.chat.Style;

public class TextStyles {
    /**
     * The style is keyed by the resource location "bold" from the project's resourceLocation
     * helper.
     */
    public static final Style boldStyle = Style.f_131099_.m_131150_(SoldaFen.resourceLocation("bold"));
    public static final Style accentStyle = Style.f_131099_.m_178520_(0xFF5865F2);
}
