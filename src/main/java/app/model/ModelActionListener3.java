/*
 * Action listener that ignores its event and asks the element's model controller to select the
 * stereotype's getModel2 result.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelActionListener3 implements ActionListener {

    final ClassifierDescriptor stereotype;

    final InteractionElement element;

    ModelActionListener3(InteractionElement element, ClassifierDescriptor stereotype) {
        this.element = element;
        this.stereotype = stereotype;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        // The cast throws ClassCastException unless the stereotype is a ModelElement48.
        element.model.getController().select(((ModelElement48) stereotype).getModel2());
    }
}
