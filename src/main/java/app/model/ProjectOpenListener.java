/*
 * Menu action that opens the stored project name through the owner's parent project actions, in
 * the parent's active context as read at click time.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjectOpenListener
        implements ActionListener {
    final String projectName;

    final ProjectMenu owner;

    ProjectOpenListener(ProjectMenu owner, String projectName) {
        this.owner = owner;
        this.projectName = projectName;
    }

    public void actionPerformed(ActionEvent e) {
        owner.parent.getProjectActions().open(projectName, owner.parent.getActiveContext());
    }
}
