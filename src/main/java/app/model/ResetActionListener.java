package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener class that resets the owner's item, its index and refreshes the owner
 */
class ResetActionListener implements ActionListener
{
    final FocusOwner owner;
    ResetActionListener(FocusOwner owner)
    {
        this.owner = owner;
    }
    
    public void actionPerformed(ActionEvent e)
    {
        // The item is reset and the index set to 0 before refresh, so the refresh sees both
        // changes.
        owner.panel.resetItem(owner.item);
        owner.setIndex(0);
        owner.refresh();
    }
}
