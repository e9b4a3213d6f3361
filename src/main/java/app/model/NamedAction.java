/*
 * Action listener that, when fired, adds its stored name as a named item to the outer element's
 * stereotypes, under that element's user ID.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedAction implements ActionListener
{

    public void actionPerformed(ActionEvent ae)
    {
        outer.element.getStereotypes().addNamedItem(name, outer.element.getUserID());
    }

    final String name;
    final ProcessElement outer;

    NamedAction(ProcessElement outer, String name)
    {
        this.outer = outer;
        this.name = name;
    }
}
