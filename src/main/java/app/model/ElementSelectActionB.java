/*
 * Handles a project-tree menu action by selecting the stored classifier's id through the context's
 * navigation handler.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ElementSelectActionB
implements ActionListener
{
	final ClassifierDescriptor target;
    final ProjectTreeMenu owner;

    ElementSelectActionB(ProjectTreeMenu menu, ClassifierDescriptor classifier)
    {
        owner = menu;
        target = classifier;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        // The classifier must also be a ModelElement48, or the cast throws ClassCastException at
        // click time.
        owner.context.getNavigationHandler().select(((ModelElement48)target).getId());
    }

}
