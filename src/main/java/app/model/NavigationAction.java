/*
 * Handles an explorer menu action by opening the stored target name through the navigator, passing
 * the context's current selection.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NavigationAction
implements ActionListener
{
	final String targetName;
    final ExplorerMenu owner;

    NavigationAction(ExplorerMenu menu, String s)
    {
        owner = menu;
        targetName = s;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        // The selection is read when the action fires, not when the menu item is built.
        owner.context.getNavigator().open(targetName, owner.context.getSelection());
    }

}
