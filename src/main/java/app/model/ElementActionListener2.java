package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ElementActionListener2 implements ActionListener
{
    final ClassifierDescriptor element;
    final ModelElement48 host;

    ElementActionListener2( ModelElement48 aB, ClassifierDescriptor e )
    {
        host = aB;
        element = e;
    }

    public void actionPerformed( ActionEvent e )
    {
        new StereotypeTask(host, element).actionPerformed(e);
    }
}
