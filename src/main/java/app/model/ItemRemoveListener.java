package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ItemRemoveListener
        implements ActionListener {
    final ItemMenu owner;

    final Stereotype item;

    ItemRemoveListener(ItemMenu owner, Stereotype item) {
        this.owner = owner;
        this.item = item;
    }

    public void actionPerformed(ActionEvent e) {
        // item must be a ModelElement48, otherwise the cast throws ClassCastException on click.
        owner.parent.getItemActions().remove(((ModelElement48) item).getModel2());
    }
}
