/*
 * Action listener that asks the diagram view's controller to remove the element's model node; the
 * element must be a ModelElement48 for the cast.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveElementListener implements ActionListener {
    final ClassifierDescriptor element;
    final DiagramEditor diagram;

    RemoveElementListener(DiagramEditor diagram, ClassifierDescriptor element) {
        this.diagram = diagram;
        this.element = element;
    }

    public void actionPerformed(ActionEvent e) {
        diagram.view.getController().removeElement(((ModelElement48) element).getModel2());
    }
}
