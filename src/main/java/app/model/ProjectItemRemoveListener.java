package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjectItemRemoveListener
        implements ActionListener {
    final ModelElement48 owner;

    final Stereotype item;

    ProjectItemRemoveListener(ModelElement48 owner, Stereotype item) {
        this.owner = owner;
        this.item = item;
    }

    public void actionPerformed(ActionEvent e) {
        new StereotypeTask(this.owner, this.item).actionPerformed(e);
    }
}
