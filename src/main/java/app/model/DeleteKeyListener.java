/*
 * Lets the Delete key call TableEditor.removeSelected, gated by the same delete button that
 * SelectionEnabledListener enables.
 */
package app.model;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DeleteKeyListener extends KeyAdapter
{
    final TableEditor owner;

    DeleteKeyListener(TableEditor owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public void keyPressed(KeyEvent evt)
    {
        if (evt.getKeyCode() == KeyEvent.VK_DELETE)
        {
            // Checking the button's enabled state means the Delete key removes nothing when the
            // button is disabled, for example while no table row is selected.
            if (owner.deleteButton.isEnabled())
            {
                owner.removeSelected();
            }
        }
    }
}
