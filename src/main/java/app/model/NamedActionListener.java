/*
 * On each action, sets the named property through the service of the editor's context, passing the
 * selection as read when the event fires.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedActionListener implements ActionListener {
    final ModelEditor owner;

    final String name;

    NamedActionListener(ModelEditor editor, String name) {
        this.owner = editor;

        this.name = name;
    }

    public void actionPerformed(ActionEvent e) {
        ImportService service = owner.context.getService();

        service.setProperty(name, owner.context.getSelection());
    }
}
