/*
 * ActionListener that, on each event, asks the panel of owner.element to perform the action named
 * by targetId for that element's owner.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ElementActionListener4 implements ActionListener {
    final String targetId;
    final ElementOwnerPanel owner;

    ElementActionListener4(ElementOwnerPanel owner, String targetId) {
        this.owner = owner;
        this.targetId = targetId;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        // owner.element is read when the event fires, not at construction.
        owner.element.getPanel().performAction(targetId, owner.element.getOwner());
    }
}
