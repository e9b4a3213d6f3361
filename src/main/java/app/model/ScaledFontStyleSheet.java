/*
 * HTML style sheet that takes each font the base StyleSheet resolves and enlarges it.
 */
package app.model;

import java.awt.Font;

import javax.swing.text.AttributeSet;
import javax.swing.text.html.StyleSheet;

class ScaledFontStyleSheet extends StyleSheet {

	private final LocalizedPanel panel;

	ScaledFontStyleSheet(LocalizedPanel pnl) {
		this.panel = pnl;
	}

    /** Returns the inherited font enlarged by two points. */
    public Font getFont(AttributeSet attr) {
		Font f = super.getFont(attr);
		// A 16-point font thus comes back as 18-point with the same face.
		return f.deriveFont(f.getSize() + 2.0f);
    }
}
