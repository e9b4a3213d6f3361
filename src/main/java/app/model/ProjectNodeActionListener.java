package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjectNodeActionListener
    implements ActionListener
{

    ProjectNodeActionListener(ProjectWindow owner, ClassifierDescriptor descriptor)
    {
        window = owner;
        element = descriptor;
    }

    /**
     * Removes the descriptor's model through the project manager. The descriptor must also be a
     * ModelContainer.
     */
    public void actionPerformed(ActionEvent event)
    {
        window.application.getProjectManager().removeModel(((ModelContainer)element).getModel());
    }

    final ClassifierDescriptor element;
    final ProjectWindow window;
}
