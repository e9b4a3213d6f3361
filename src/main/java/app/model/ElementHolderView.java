package app.model;

import java.util.Iterator;

/**
 * An element's list as ModelClassifierWrapper and ModelWrapper3 read it: ElementListView with its
 * iterator, element and count under the names they call.
 */
public class ElementHolderView extends ElementListView {
	public ElementHolderView(ElementList3 list) {
		super(list);
	}

	public Iterator elementIterator() {
		return iterateElements();
	}

	public ModelNode2 getElement(int index) {
		return getElementAt(index);
	}

	public int getElementCount() {
		return countElements();
	}
}
