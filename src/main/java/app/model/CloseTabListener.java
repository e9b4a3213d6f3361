package app.model;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The close button of a ClosableTabbedPane tab: removes the tab of the component.
 */
class CloseTabListener implements ActionListener {
    final ClosableTabbedPane pane;
    final Component component;

    CloseTabListener(ClosableTabbedPane pane, Component component) {
        this.pane = pane;
        this.component = component;
    }

    public void actionPerformed(ActionEvent e) {
        int index = pane.indexOfComponent(component);
        if (index > -1) {
            pane.removeTabAt(index);
        }
    }
}
