/*
 * Menu action that opens its stored item name through the owner's parent item actions.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedItemOpenListener
        implements ActionListener {
    final String itemName;

    final ItemMenu owner;

    NamedItemOpenListener(ItemMenu owner, String itemName) {
        this.owner = owner;
        this.itemName = itemName;
    }

    public void actionPerformed(ActionEvent e) {
        // The active context is read on each click, not when the listener is built.
        owner.parent.getItemActions().open(itemName, owner.parent.getActiveContext());
    }
}
