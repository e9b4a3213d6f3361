/*
 * JRadioButton whose contains returns false for every point, so Swing point lookups pass over it;
 * it holds its preview panel owner.
 */
package app.model;

import javax.swing.JRadioButton;

class ScrollableRadioButton extends JRadioButton {
	final ComponentPreviewPanel owner;

	ScrollableRadioButton(ComponentPreviewPanel owner, String s) {
		super(s);
		this.owner = owner;
	}

	@Override
	public boolean contains(int x, int y) {
		return false;
	}

}
