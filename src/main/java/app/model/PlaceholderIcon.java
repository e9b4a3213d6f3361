package app.model;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.table.TableCellRenderer;

/**
 * The icon a renderer shows for a type that has none: an empty 16 by 16 box in the renderer's
 * text colour.
 */
public class PlaceholderIcon implements Icon {

	/** The box looks the same for every renderer; it takes the colour of the component it is drawn on. */
	public PlaceholderIcon(TableCellRenderer renderer) {
	}

	public void paintIcon(Component c, Graphics g, int x, int y) {
		g.setColor(c != null ? c.getForeground() : Color.GRAY);
		g.drawRect(x + 2, y + 2, getIconWidth() - 5, getIconHeight() - 5);
	}

	public int getIconWidth() {
		return 16;
	}

	public int getIconHeight() {
		return 16;
	}
}
