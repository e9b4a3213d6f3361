/*
 * Runs the named command against the host owner's target through its controller on each action.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedActionListener6 implements ActionListener
{
    final String name;
    final Host host;

    NamedActionListener6( Host aB, String n)
    {
        host = aB;
        name = n;
    }

    public void actionPerformed( ActionEvent e )
    {
        // The target is read when the event fires, not at construction.
        host.owner.getController().perform( name, host.owner.getTarget() );
    }
}
