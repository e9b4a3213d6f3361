package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * On a name or nickname change, copies the owner's text to its linked
 * element unless an update is already in progress.
 *
 */
class NameSyncListener implements PropertyChangeListener {
	final MindMapView owner;

	NameSyncListener(MindMapView owner) {
		this.owner = owner;
	}

    public void propertyChange(PropertyChangeEvent evt) {
		String property = evt.getPropertyName();
		// linkedElement is null once the linked element has been deleted, and then nothing is
		// written.
		if (owner.mindMapModel != null &&
			("name".equals(property) || "nickname".equals(property))) {
			// This is skipped while the owner's text is being set from the linked name, so that
			// name is not written straight back.
			if (!owner.updating) {
				owner.mindMapModel.setName(owner.getTitle());
			}
		}
	}
}
