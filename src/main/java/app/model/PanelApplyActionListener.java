/*
 * Action listener that calls apply on the core of the ActionPanel given at construction, each time
 * its action fires.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelApplyActionListener
    implements ActionListener
{

    PanelApplyActionListener(ActionPanel owner)
    {
        panel = owner;
    }

    public void actionPerformed(ActionEvent event)
    {
        panel.core.apply();
    }

    final ActionPanel panel;
}
