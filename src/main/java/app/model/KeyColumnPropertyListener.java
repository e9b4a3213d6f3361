/*
 * Passes every property change event, unfiltered, to the owner's handlePropertyChange.
 */
package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class KeyColumnPropertyListener implements PropertyChangeListener {
	final DBColumnUserTypeElement owner;
	
	KeyColumnPropertyListener(DBColumnUserTypeElement owner) {
		this.owner=owner;
	}

	@Override
	public void propertyChange(PropertyChangeEvent e) {
		owner.handlePropertyChange(e);
	}

}
