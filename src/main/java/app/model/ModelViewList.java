/*
 * Keeps the diagram views (Subscriptions) of one element in insertion order, with each view at
 * most once. Callers can add or remove views, prune invalid ones, find a view by index or id, and
 * read the views out as an iterator or an array.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The diagram views of one model element, in the order they were added.
 */
public class ModelViewList implements Versioned {
	private final List views = new ArrayList();

	public void addModelView(Subscription view) {
		// A view already present (by equals) is not added again, so lookups by id find a single
		// entry.
		if (!views.contains(view))
			views.add(view);
	}

	public void removeModelView(Subscription view) {
		views.remove(view);
	}

	/**
	 * Drops the views whose shape is gone.
	 */
	public void clearViews() {
		for (Iterator iter = views.iterator(); iter.hasNext();) {
			if (!((Subscription) iter.next()).isValid())
				iter.remove();
		}
	}

	public void clearViewsNoCheck() {
		views.clear();
	}

	/**
	 * Moves the first view to the index.
	 */
	public void setViewIndex(int index) {
		// Example with views [a, b, c] and index 2: removing a leaves [b, c], and inserting it at
		// 2 gives [b, c, a]. The bounds check runs before the removal, so an index outside
		// 0..size-1 leaves the list untouched.
		if (!views.isEmpty() && index >= 0 && index < views.size())
			views.add(index, views.remove(0));
	}

	public Subscription getModelViewById(String id) {
		// A null id matches nothing. Otherwise the first view whose id is equal to it is returned.
		if (id == null)
			return null;
		for (int i = 0; i < views.size(); i++) {
			Subscription view = (Subscription) views.get(i);
			if (id.equals(view.getId()))
				return view;
		}
		return null;
	}

	public int getModelViewCount() {
		return views.size();
	}

	public Subscription getModelView(int index) {
		return (Subscription) views.get(index);
	}

	public Iterator getModelViewIterator() {
		return views.iterator();
	}

	public Subscription[] getModelViewArray() {
		return (Subscription[]) views.toArray(new Subscription[views.size()]);
	}

	public int indexOfModelView(Subscription view) {
		return views.indexOf(view);
	}

	public boolean hasModelViews() {
		return !views.isEmpty();
	}
}
