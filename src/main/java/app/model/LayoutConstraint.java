package app.model;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Places a component on the next row of a problem panel across both columns; kind 2 is a row of
 * its own width, kind 3 a row that fills the width (a text area).
 */
public class LayoutConstraint extends GridBagConstraints {
	public LayoutConstraint(LayoutContext context, int kind) {
		gridx = 0;
		gridy = context.nextRow();
		gridwidth = 2;
		anchor = WEST;
		fill = kind == 3 ? HORIZONTAL : NONE;
		weightx = 1;
		insets = new Insets(1, 4, 1, 4);
	}
}
