/*
 * When a project closes, unregisters every listener held as a key in either AppContext map by
 * calling AppContext.removeListener on each one.
 */
package app.model;

import java.beans.PropertyChangeListener;

final class ListenerRemover extends NoOpModelListener {

	@Override
	public void projectClosed(UmlProject event) {
		
		// Snapshot the keys first, since removing a listener changes the maps.
		PropertyChangeListener[] listeners =
			new PropertyChangeListener[
					AppContext.primaryListeners.size()];
		
		AppContext.primaryListeners.keySet().toArray(listeners);
		
		PropertyChangeListener[] otherListeners =
			new PropertyChangeListener[
					AppContext.secondaryListeners.size()];
		
		AppContext.secondaryListeners.keySet().toArray(otherListeners);
		
		// A listener present in both maps is passed to removeListener twice, once from each
		// snapshot.
		for(int i = 0; i < listeners.length; i++) {
			
			AppContext.removeListener(listeners[i]);
		}
		
		for(int i = 0; i < otherListeners.length; i++) {
			
			AppContext.removeListener(otherListeners[i]);
		}
	}
}
