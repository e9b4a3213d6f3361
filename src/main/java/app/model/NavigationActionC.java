/*
 * Handles a project-tree menu action by opening the stored target name with the context's
 * selection through the navigation handler.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NavigationActionC
implements ActionListener
{
	final String targetName;
    final ProjectTreeMenu owner;

    NavigationActionC(ProjectTreeMenu menu, String s)
    {
        owner = menu;
        targetName = s;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        // The selection is read on each click, not fixed when the listener is created.
        owner.context.getNavigationHandler().open(targetName, owner.context.getSelection());
    }

}
