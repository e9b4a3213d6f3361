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
     * ModelElement48.
     */
    public void actionPerformed(ActionEvent event)
    {
        window.application.getProjectManager().removeModel(((ModelElement48)element).getModel2());
    }

    final ClassifierDescriptor element;
    final ProjectWindow window;
}
