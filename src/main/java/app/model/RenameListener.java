/*
 * Action listener that renames whatever the diagram view has selected at the moment the action
 * fires, using the name fixed at construction.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RenameListener implements ActionListener {
    final String newName;
    final DiagramEditor diagram;

    RenameListener(DiagramEditor diagram, String newName) {
        this.diagram = diagram;
        this.newName = newName;
    }

    public void actionPerformed(ActionEvent e) {
        diagram.view.getController().rename(newName, this.diagram.view.getSelection());
    }
}
