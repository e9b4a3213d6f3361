/*
 * On an action event, asks the controller of the owner's model to show the model node behind item;
 * item must extend ModelElement48.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ItemActionListener5 implements ActionListener {

    ItemActionListener5(ModelElementWrapper13 owner, ClassifierDescriptor item) {
        this.owner = owner;
        this.item = item;
    }

    public void actionPerformed(ActionEvent e) {
        owner.model.getController().showElement(((ModelElement48)item).getModel2());
    }

    final ModelElementWrapper13 owner;
    final ClassifierDescriptor item;
}
