/*
 * Keeps a MindMapView's title in step with its model's qualified name. When the model reports that
 * it was deleted, the listener detaches itself from the model.
 */
package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class NameChangeListener2 implements PropertyChangeListener {
	final MindMapView owner;

	NameChangeListener2(MindMapView owner) {
		this.owner = owner;
	}
	
	public void propertyChange(PropertyChangeEvent evt) {
		String property = evt.getPropertyName();
		if ("name".equals(property) || "nickname".equals(property)) {
			// The updating flag stays raised around setTitle. NameSyncListener skips its work
			// while the flag is set, so it does not copy the new title back into the model.
			if (!owner.updating) {
				owner.updating = true;
				
				String newName = ((ModelElement35) owner.mindMapModel).getQualifiedName();
				owner.setTitle(newName);
				owner.updating = false;
			}
		} else if ("deleted".equals(property)) {
			owner.mindMapModel.removeChangeListener(this);
			owner.mindMapModel = null;
		}
	}
}
