package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjectOpenListener
        implements ActionListener {
    final String projectName;

    final ModelElement48 owner;

    ProjectOpenListener(ModelElement48 owner, String projectName) {
        this.owner = owner;
        this.projectName = projectName;
    }

    public void actionPerformed(ActionEvent e) {
        new StereotypeTask(owner, projectName).actionPerformed(e);
    }
}
