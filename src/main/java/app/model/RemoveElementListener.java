package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveElementListener implements ActionListener {
    final ClassifierDescriptor element;
    final ModelElement48 diagram;

    RemoveElementListener(ModelElement48 diagram, ClassifierDescriptor element) {
        this.diagram = diagram;
        this.element = element;
    }

    public void actionPerformed(ActionEvent e) {
        new StereotypeTask(diagram, element).actionPerformed(e);
    }
}
