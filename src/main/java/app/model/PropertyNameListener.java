/*
 * Reloads its owner when a property change names the owner's watched property; it does nothing
 * while ChangeHandler is disabled or the environment is in batch or embedded mode.
 */
package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyNameListener implements PropertyChangeListener {

	final ChangeHandler owner;

	PropertyNameListener(ChangeHandler _owner) {
		this.owner = _owner;
	}

	/*
	 * @see
	 * java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent
	 * )
	 */
	public void propertyChange(PropertyChangeEvent _evt) {
		if (!ChangeHandler.disabled && !Environment.isBatchMode() && !Environment.isEmbedded()) {
			if (this.owner.watchedProperty.equals(_evt.getPropertyName())) {
				this.owner.reload();
			}
		}
	}
}
