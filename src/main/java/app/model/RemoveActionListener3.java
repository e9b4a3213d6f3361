/*
 * When fired, casts its stored descriptor to ModelElement48 and asks the editor model's action
 * handler to remove that descriptor's model; a descriptor of another type throws
 * ClassCastException.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A listener for remove actions
 *
 * 
 */
class RemoveActionListener3 implements ActionListener {
    final ElementEditor owner;
    final ClassifierDescriptor desc;
   
    RemoveActionListener3(final ElementEditor owner, final ClassifierDescriptor desc) {
        this.owner = owner;
        this.desc = desc;
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(final ActionEvent e) {
        owner.model.getActionHandler().remove(((ModelElement48)desc).getModel2());
    }

}
