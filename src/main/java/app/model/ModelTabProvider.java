package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Provides the browser item factories (tabs) shown under a model element; subclasses put their own
 * before the inherited ones.
 */
class ModelTabProvider {

	final ModelNode2 model;

	ModelTabProvider(ModelNode2 model) {
		this.model = model;
	}

	/**
	 * The factories for the element; a plain model element has no categories of its own.
	 */
	protected BrowserItemFactory[] createDescriptors() {
		return new BrowserItemFactory[0];
	}

	/**
	 * The first factories followed by the second.
	 */
	protected BrowserItemFactory[] combine(BrowserItemFactory[] first, BrowserItemFactory[] second) {
		BrowserItemFactory[] all = new BrowserItemFactory[first.length + second.length];
		System.arraycopy(first, 0, all, 0, first.length);
		System.arraycopy(second, 0, all, first.length, second.length);
		return all;
	}

	/**
	 * One item for each child of the parent that has the given model type.
	 */
	static BrowserItem[] itemsOfType(ModelNode2 parent, String modelType) {
		List items = new ArrayList();
		for (Iterator it = parent.childIteratorOfType(modelType); it.hasNext();) {
			items.add(new BrowserItem((ModelNode2) it.next()));
		}
		return (BrowserItem[]) items.toArray(new BrowserItem[items.size()]);
	}
}
