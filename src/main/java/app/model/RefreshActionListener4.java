/*
 * Forwards any action event to TableEditor.refresh, ignoring the event's details.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener4 implements ActionListener
{
    final TableEditor owner;

    RefreshActionListener4(TableEditor owner)
    {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent evt)
    {
        owner.refresh();
    }
}
