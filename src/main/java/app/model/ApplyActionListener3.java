/*
 * Turns an action event into an apply request: when fired, it passes its stored name and the
 * editor model's direct repository to that model's action handler.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A listener for apply actions
 *
 * 
 */
class ApplyActionListener3 implements ActionListener {
    final ElementEditor owner;
    final String name;
    
    ApplyActionListener3(final ElementEditor owner, final String name) {
        this.owner = owner;
        this.name = name;
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(final ActionEvent e) {
        owner.model.getActionHandler().apply(name, owner.model.getDirectRepository());
    }

}
