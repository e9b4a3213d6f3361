package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Listens to an element that the owner refers to (its type, value, base classifier...) and, when
 * that element is renamed, tells the owner's own listeners under the given property name, so that
 * whatever shows the owner's reference by name is brought up to date.
 */
public class ArgumentsChangeListener implements PropertyChangeListener {
	final ModelElement35 owner;
	final String propertyName;

	public ArgumentsChangeListener(ModelElement35 owner, String propertyName) {
		this.owner = owner;
		this.propertyName = propertyName;
	}

	public void propertyChange(PropertyChangeEvent event) {
		String property = event.getPropertyName();
		if ("name".equals(property) || "nickname".equals(property)) {
			owner.fireChange(propertyName, event.getOldValue(), event.getNewValue());
		}
	}
}
