/*
 * Wraps the inherited copyModel search. While the search runs, the element models of child
 * DiagramElement3 objects that have kind 1 and the same parent are marked as selected in the
 * cache, and they are unmarked afterwards.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;

public class ChildLinkSearcher extends LinkSearchBase {

	@Override
	protected ModelNode2 copyModel(ElementCache cache, ModelNode2 parent, DiagramElement2 modelElement, DiagramElement4 mappedElement) {
		// Stays null until the first match, so the cache is touched only when at least one link
		// was found.
		ArrayList list = null;
		// The null test on the iterator lets iterateChildren return null without failing.
		for (Iterator it = iterateChildren(); it != null && it.hasNext();) {
			Object o = it.next();
			if (o instanceof DiagramElement3) {
				ModelNode2 e = ((DiagramElement3) o).getElementModel();
				if (e != null && e.getKind() == 1 && e.getParent() == parent) {
					if (list == null) {
						list = new ArrayList(50);
					}
					list.add(e);
				}
			}
		}
		if (list != null) {
			ModelNode2[] links = (ModelNode2[]) list.toArray(new ModelNode2[list.size()]);
			// The finally block removes exactly the array that was added, so the selection is
			// undone even if the search throws.
			try {
				cache.addSelected(links);
				return findMatchBase(cache, parent, modelElement, mappedElement);
			} finally {
				cache.removeSelected(links);
			}
		} else {
			return findMatchBase(cache, parent, modelElement, mappedElement);
		}
	}

	/**
	 * Calls the superclass version directly, so both branches run the inherited search and never
	 * re-enter this override.
	 */
	private ModelNode2 findMatchBase(ElementCache cache, ModelNode2 parent, DiagramElement2 modelElement, DiagramElement4 mappedElement) {
		return super.copyModel(cache, parent, modelElement, mappedElement);
	}
}
