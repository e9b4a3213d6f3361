/*
 * Holds one shared Swing EmptyBorder with one-pixel insets on all four sides, for reuse.
 */
package app.model;

import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public interface TableBorders {

	public static final Border emptyBorder = new EmptyBorder(1, 1, 1, 1);
}
