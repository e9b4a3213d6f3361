/*
 * Forwards every action event to the owner's performAction and ignores the event's contents.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener2
implements ActionListener
{
    final OwnerView owner;

    OwnerActionListener2(
        OwnerView owner)
    {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e)
    {
        owner.performAction();
    }
}
