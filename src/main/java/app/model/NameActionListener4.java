/*
 * Swing action listener that, when fired, adds the stereotype named at construction to the wrapped
 * node's stereotype list, scoped by its namespace reference.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NameActionListener4
        implements ActionListener {

    final String name;
    final RegionProxy model;

    NameActionListener4(final RegionProxy model, final String name) {
        this.model = model;
        this.name = name;
    }

    public void actionPerformed(final ActionEvent evt) {
        model.model.stereotypeList().addByName(this.name, this.model.model.getNamespaceRef());
    }
}
