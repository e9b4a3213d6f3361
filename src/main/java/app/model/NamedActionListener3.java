package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedActionListener3 implements ActionListener {
    final String actionName;
    final ModelElement48 listPopup;

    NamedActionListener3(ModelElement48 popup, String name) {
        listPopup = popup;
        actionName = name;
    }

    public void actionPerformed(ActionEvent event) {
        new StereotypeTask(listPopup, actionName).actionPerformed(event);
    }
}
