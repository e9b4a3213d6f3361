package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Listens to the model element of a synchronizer's shape: a change may move the shape among its
 * siblings, so the parent synchronizer binds and sorts its children again.
 */
class PropertyListenerImpl implements PropertyChangeListener {

    final DiagramElementSynchronizer owner;

    PropertyListenerImpl(DiagramElementSynchronizer owner) {
        this.owner = owner;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        DiagramElementSynchronizer parent = owner.getParentSynchronizer();
        if (parent != null) {
            parent.bindChildren(false);
        }
    }
}
