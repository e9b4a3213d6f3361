/*
 * Each action applies this listener's property name to the context's current selection, and both
 * the service and the selection are fetched when the event fires.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PropertyActionListener implements ActionListener {
    final ModelEditor owner;

    final String name;

    PropertyActionListener(ModelEditor editor, String name) {
        this.owner = editor;

        this.name = name;
    }

    public void actionPerformed(ActionEvent e) {
        ImportService service = owner.context.getService();

        service.setProperty(name, owner.context.getSelection());
    }
}
