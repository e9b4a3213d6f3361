package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveElementListener2 implements ActionListener {
    final Stereotype element;
    final ModelElement48 owner;

    RemoveElementListener2(ModelElement48 menu, Stereotype stereotype) {
        owner = menu;
        element = stereotype;
    }

    public void actionPerformed(ActionEvent actionevent) {
        new StereotypeTask(owner, element).actionPerformed(actionevent);
    }
}
