package app.model;

import java.beans.PropertyChangeListener;

/**
 * An element that tells listeners of changes to its children and of its property changes.
 */
public interface ObservableElement extends Commentable {

	void addListener(ChildChangeListener listener);

	void removeListener(ChildChangeListener listener);

	void addListener(PropertyChangeListener listener);

	void removeListener(PropertyChangeListener listener);
}
