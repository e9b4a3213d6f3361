package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelActionListener implements ActionListener {

    final ModelElement48 project;
    final ClassifierDescriptor sourceElement;

    ModelActionListener(ModelElement48 project, ClassifierDescriptor sourceElement) {
        this.project = project;
        this.sourceElement = sourceElement;
    }

    // -- ActionListener --
    public void actionPerformed(ActionEvent e) {
        			new StereotypeTask(project, sourceElement).actionPerformed(e);
    }
}
