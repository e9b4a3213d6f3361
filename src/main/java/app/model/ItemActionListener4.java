/*
 * On any action, asks the panel owner's action handler to select the model element behind the
 * stored descriptor.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ItemActionListener4 implements ActionListener
{
	
	final ClassifierDescriptor element;
	final ItemsPanel panel;
	
	ItemActionListener4(ItemsPanel panel, ClassifierDescriptor element)
	{
		this.panel = panel;
		this.element = element;
	}
	
    public void actionPerformed(ActionEvent e) 
    {
        // The descriptor must also be a ModelElement48, or the cast throws ClassCastException when
        // the action fires.
        panel.owner.getActionHandler().selectElement(((ModelElement48) element).getModelElement());
   	}
}
