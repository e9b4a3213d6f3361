/*
 * Forwards any action event to the shared TableEditor's resetEntry. It leaves the editor's mode
 * and state untouched.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddActionListener implements ActionListener
{
    final TableEditor owner;

    AddActionListener(TableEditor owner)
    {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent evt)
    {
        owner.resetEntry();
    }
}
