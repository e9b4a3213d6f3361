package app.model;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.Border;

/**
 * A label that drops down a menu when pressed: flat while idle (state 0), raised while the mouse
 * is over it (1) and lowered while its menu shows (2). PopupMenuMouseListener drives the state.
 */
class HoverComponent extends JLabel {
	private static final Border[] BORDERS = {BorderFactory.createEmptyBorder(2, 2, 2, 2),
			BorderFactory.createRaisedBevelBorder(), BorderFactory.createLoweredBevelBorder()};

	int state;

	final PopupMenuSource popupSource;

	HoverComponent(String text, PopupMenuSource popupSource) {
		super(text);
		this.popupSource = popupSource;
		setBorder(BORDERS[0]);
		addMouseListener(new PopupMenuMouseListener(this, popupSource));
	}

	/** Draws the border of the current state. */
	public void repaint() {
		if (BORDERS != null && getBorder() != BORDERS[state])
			setBorder(BORDERS[state]);
		super.repaint();
	}
}
