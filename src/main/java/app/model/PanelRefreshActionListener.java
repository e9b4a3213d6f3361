/*
 * Action listener that calls refresh on the core of the ActionPanel given at construction, each
 * time its action fires.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelRefreshActionListener
    implements ActionListener
{

    PanelRefreshActionListener(ActionPanel owner)
    {
        panel = owner;
    }

    public void actionPerformed(ActionEvent event)
    {
        panel.core.refresh();
    }

    final ActionPanel panel;
}
