/*
 * Answers a popup menu action by sending its fixed action name and the owner's context to the
 * owner's handler.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedActionListener3 implements ActionListener {
    final String actionName;
    final ListPopup listPopup;

    NamedActionListener3(ListPopup popup, String name) {
        listPopup = popup;
        actionName = name;
    }

    public void actionPerformed(ActionEvent event) {
        // The context is fetched when the event fires, so it reflects the owner's state at that
        // moment, not when the listener was built.
        listPopup.owner.getHandler().handleAction(actionName, listPopup.owner.getContext());
    }
}
