/*
 * On each action event, asks the menu element's action handler to remove the model node behind the
 * descriptor; the cast requires that descriptor to be a ModelElement48.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveElementActionListener2 implements ActionListener{
     final ClassifierDescriptor dt;
     final ElementMenu d;
     RemoveElementActionListener2(ElementMenu dxt,
                                               ClassifierDescriptor dme){
        d = dxt;
        dt = dme;
     }
    public void actionPerformed(ActionEvent e) {
       d.element.getActionHandler().removeElement(((ModelElement48)dt).getModel2 ());
    }
}
