/*
 * Label that paints as usual and then lets the owning color cell editor draw over it.
 */
package app.model;

import java.awt.Graphics;

import javax.swing.JLabel;

class PaintingLabel extends JLabel {
	final ColorCellEditor owner;

	PaintingLabel(ColorCellEditor owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void paint(Graphics g) {
		super.paint(g);
		owner.paintLabel(g);
	}
}
