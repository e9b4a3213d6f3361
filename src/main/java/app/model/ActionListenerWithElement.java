/*
 * On an action event, adds the model node behind the held classifier descriptor to the owning
 * window's project stereotype list.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionListenerWithElement implements ActionListener {

    final DiagramWindow owner;
    final ClassifierDescriptor element;

    ActionListenerWithElement(DiagramWindow owner, ClassifierDescriptor element) {
        this.owner = owner;
        this.element = element;
    }

    public void actionPerformed(ActionEvent actionevent) {
        // The cast throws ClassCastException unless the descriptor is a ModelElement48.
        owner.project.getStereotypes().add(((ModelElement48)element).getModel2());
    }
}
