package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class NamedActionListener6 implements ActionListener
{
    final String name;
    final ModelElement48 host;

    NamedActionListener6( ModelElement48 aB, String n)
    {
        host = aB;
        name = n;
    }

    public void actionPerformed( ActionEvent e )
    {
        new StereotypeTask(host, name).actionPerformed(e);
    }
}
