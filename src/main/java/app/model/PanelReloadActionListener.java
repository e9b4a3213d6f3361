/*
 * Action listener that calls reload on the core of the ActionPanel given at construction, each
 * time its action fires.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelReloadActionListener
    implements ActionListener
{

    PanelReloadActionListener(ActionPanel owner)
    {
        panel = owner;
    }

    public void actionPerformed(ActionEvent event)
    {
        panel.core.reload();
    }

    final ActionPanel panel;
}
