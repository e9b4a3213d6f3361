package app.model;

/**
 * Told when a child of an element is added, removed or changed, with the child's position.
 */
public interface ChildChangeListener {

	void childAdded(Commentable parent, int position);

	void childRemoved(Commentable parent, int position);

	void childChanged(Commentable parent, Commentable child, int position);
}
