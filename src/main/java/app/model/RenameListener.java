package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RenameListener implements ActionListener {
    final String newName;
    final ModelElement48 diagram;

    RenameListener(ModelElement48 diagram, String newName) {
        this.diagram = diagram;
        this.newName = newName;
    }

    public void actionPerformed(ActionEvent e) {
        new StereotypeTask(this.diagram, this.newName).actionPerformed(e);
    }
}
