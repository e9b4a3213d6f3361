/*
 * Action listener that, when fired, asks the owning menu's editor to select by the stored name
 * within the editor's active view.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StringActionListener4
    implements ActionListener
{

    StringActionListener4(ElementContextMenu menu, String s)
    {
        this.owner = menu;
        name = s;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        // The active view is looked up when the action fires, not when the listener is built.
        owner.editor.getSelectionManager().selectByName(name, owner.editor.getActiveView());
    }

    final String name;
    final ElementContextMenu owner;
}
