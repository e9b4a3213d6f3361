package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class ItemActionListener8 implements ActionListener {

    final PinnedElement owner;

    final String itemName;

    ItemActionListener8(PinnedElement owner, String itemName) {
        this.owner = owner;
        this.itemName = itemName;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        new StereotypeTask(owner, itemName).actionPerformed(event);
    }
}
