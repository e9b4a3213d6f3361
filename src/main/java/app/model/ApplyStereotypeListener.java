/*
 * Swing action listener that applies one stereotype, chosen by name, to the owning panel's proxy,
 * and passes the proxy's own tracker along with the name.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyStereotypeListener implements ActionListener {
    final String stereotypeName;
    final ElementPanel owner;

    ApplyStereotypeListener(ElementPanel owner, String stereotypeName) {
        this.owner = owner;
        this.stereotypeName = stereotypeName;
    }

    public void actionPerformed(ActionEvent actionevent) {
        owner.proxy.getStereotypes().addByName(stereotypeName, owner.proxy.getTracker());
    }
}
