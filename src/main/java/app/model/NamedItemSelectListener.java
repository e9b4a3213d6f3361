/*
 * Menu action whose click makes the same open call as NamedItemOpenListener, using the stored item
 * name.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedItemSelectListener
        implements ActionListener {
    final String itemName;

    final ItemMenu owner;

    NamedItemSelectListener(ItemMenu owner, String itemName) {
        this.owner = owner;
        this.itemName = itemName;
    }

    public void actionPerformed(ActionEvent e) {
        // The active context is fetched at click time.
        owner.parent.getItemActions().open(itemName, owner.parent.getActiveContext());
    }
}
