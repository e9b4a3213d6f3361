package app.model;

import java.awt.Font;

/**
 * Mapping between native fonts and java fonts.
 */
public interface FontMapping {

    /**
     * Converts an AWT font to a native font.
     *
     * @param awtFont font to convert
     * @return corresponding native font
     */
    FontEncoder toNativeFont(Font awtFont);

    /**
     * Converts a native font to an AWT font.
     *
     * @param nativeFont font to convert
     * @param size font size to use
     * @return corresponding awt font
     */
    Font toAwtFont(FontEncoder nativeFont, int size);

} // end FontMapping
