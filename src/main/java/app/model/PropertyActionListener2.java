/*
 * Action listener that stores the panel element's direct repository as the value of one named
 * property.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PropertyActionListener2 implements ActionListener
{
	final ElementPanel owner;
	final String propertyName;

	PropertyActionListener2(ElementPanel owner, String propertyName)
	{
		this.owner = owner;
		this.propertyName = propertyName;
	}

	public void actionPerformed(ActionEvent event)
	{
		// owner.element is read when the event fires, so the property is set on whichever element
		// the panel holds at that moment.
		owner.element.getProperties().setProperty(propertyName, owner.element.getDirectRepository());
	}
}
