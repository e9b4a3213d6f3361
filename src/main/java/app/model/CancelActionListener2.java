/*
 * Routes any action event to TableEditor.removeSelected. Unlike the clear handling, it sets no
 * mode and calls no updateState.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelActionListener2 implements ActionListener
{
    final TableEditor owner;

    CancelActionListener2(TableEditor owner)
    {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent evt)
    {
        owner.removeSelected();
    }
}
