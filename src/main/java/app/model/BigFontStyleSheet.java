/*
 * HTML style sheet that resolves fonts as the base StyleSheet does, then enlarges each result.
 */
package app.model;

import java.awt.Font;

import javax.swing.text.AttributeSet;
import javax.swing.text.html.StyleSheet;

class BigFontStyleSheet extends StyleSheet {

	private final LocalizedPanel panel;

	BigFontStyleSheet(LocalizedPanel pnl) {
		this.panel = pnl;
	}

    /** Returns the inherited font enlarged by two points. */
    public Font getFont(AttributeSet attr) {
		Font f = super.getFont(attr);
		// A 12-point font becomes 14-point; family and style are kept.
		return f.deriveFont(f.getSize() + 2.0f);
    }
}
