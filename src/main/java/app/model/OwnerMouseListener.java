/*
 * Calls the owner's performAction on each mouse click. The other mouse events keep MouseAdapter's
 * empty handlers.
 */
package app.model;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class OwnerMouseListener
extends MouseAdapter
{
    final OwnerView owner;

    OwnerMouseListener(
        OwnerView owner)
    {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent e)
    {
        owner.performAction();
    }
}
