/*
 * On each action, asks the project manager to open the name given at construction, passing the
 * application's current project name as the second argument.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjectSelectAltListener
    implements ActionListener
{

    ProjectSelectAltListener(ProjectWindow owner, String selectedName)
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
