/*
 * Recomputes the owner's type from its dbType and type when an event names either property. Events
 * for any other property are ignored.
 */
package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class DbTypeChangeListener implements PropertyChangeListener {	
	final DBColumnUserTypeElement owner;
	
	DbTypeChangeListener(DBColumnUserTypeElement owner) {
		this.owner=owner;
	}

	@Override
	public void propertyChange(PropertyChangeEvent e) {
		final String name=e.getPropertyName();
		if("dbType".equals(name)||"type".equals(name))
			owner.updateType(
					owner.getDbType(),
					owner.getType()
			);
	}
	
}
