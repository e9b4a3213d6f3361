package app.model;

import java.util.Iterator;

/**
 * Keeps the model views of an element: one subscription for each diagram shape that shows it.
 */
public interface Versioned {
	void addModelView(Subscription view);

	void removeModelView(Subscription view);

	void clearViews();

	void clearViewsNoCheck();

	void setViewIndex(int index);

	Subscription getModelViewById(String id);

	int getModelViewCount();

	Subscription getModelView(int index);

	Iterator getModelViewIterator();

	Subscription[] getModelViewArray();

	int indexOfModelView(Subscription view);

	boolean hasModelViews();
}
