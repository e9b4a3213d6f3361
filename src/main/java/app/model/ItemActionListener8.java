/*
 * On each action event, asks the owner's model for its item pool and runs the named item there
 * with the model's context.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the named item to the owner's item pool.
 * 
 */
class ItemActionListener8 implements ActionListener {

    final PinnedElement owner;

    final String itemName;

    ItemActionListener8(PinnedElement owner, String itemName) {
        this.owner = owner;
        this.itemName = itemName;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        owner.model.getItemPool().runItem(itemName, owner.model.getContext());
    }
}
