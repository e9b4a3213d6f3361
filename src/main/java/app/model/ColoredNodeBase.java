package app.model;

import java.awt.Color;

/**
 * A node drawn in a colour of its own: defaultColor() gives it, and a new node starts with it as its foreground.
 */
public abstract class ColoredNodeBase extends DiagramElement3 {

	protected ColoredNodeBase() {
		super("ColoredNode");
		setForeground(defaultColor());
	}

	/** The colour a new node of this kind is drawn in. */
	protected abstract Color defaultColor();
}
