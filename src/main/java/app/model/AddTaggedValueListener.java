package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddTaggedValueListener implements ActionListener {
    final String name;
    final ModelElement48 owner;

    AddTaggedValueListener(ModelElement48 menu, String s) {
        owner = menu;
        name = s;
    }

    public void actionPerformed(ActionEvent actionevent) {
        new StereotypeTask(owner, name).actionPerformed(actionevent);
    }
}
