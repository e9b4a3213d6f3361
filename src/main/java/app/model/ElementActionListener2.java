/*
 * On each action, hands the element's model to the controller of the host's owner through
 * performOn.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ElementActionListener2 implements ActionListener
{
    final ClassifierDescriptor element;
    final Host host;

    ElementActionListener2( Host aB, ClassifierDescriptor e )
    {
        host = aB;
        element = e;
    }

    public void actionPerformed( ActionEvent e )
    {
        // The element must be a ModelElement48, or the cast throws ClassCastException.
        host.owner.getController().performOn( ((ModelElement48)element).getModel2() );
    }
}
