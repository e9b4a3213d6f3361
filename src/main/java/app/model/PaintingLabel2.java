/*
 * A label that paints normally and then lets its owner draw an overlay on top with the same
 * Graphics.
 */
package app.model;

import java.awt.Graphics;

import javax.swing.JLabel;

class PaintingLabel2
extends JLabel
{
    final OwnerView owner;

    PaintingLabel2(OwnerView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public void paint(Graphics g)
    {
        super.paint(g);
        owner.paintOverlay(g);
    }
}
