package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjectItemRemoveListener
        implements ActionListener {
    final ProjectMenu owner;

    final Stereotype item;

    ProjectItemRemoveListener(ProjectMenu owner, Stereotype item) {
        this.owner = owner;
        this.item = item;
    }

    public void actionPerformed(ActionEvent e) {
        // Assumes item is a ModelElement48. Any other Stereotype throws ClassCastException when
        // clicked.
        this.owner.parent.getProjectActions().remove(((ModelElement48) item).getModel2());
    }
}
