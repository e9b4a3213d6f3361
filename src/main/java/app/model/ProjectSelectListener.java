/*
 * On each action, opens the project named at construction through the project manager, passing
 * along the application's current project name.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjectSelectListener
    implements ActionListener
{

    ProjectSelectListener(ProjectWindow owner, String selectedName)
    {
        window = owner;
        name = selectedName;
    }

    public void actionPerformed(ActionEvent event)
    {
        window.application.getProjectManager().open(name, window.application.getProjectName());
    }

    final String name;
    final ProjectWindow window;
}
