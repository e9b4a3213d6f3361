package app.model;

import java.util.Iterator;

/**
 * Removes the mirror relationship below an element whose mirror source could not be loaded: every
 * child that still mirrors an element of the referenced project loses its mirror source too. Runs
 * as a thread of its own, started once the element has dropped its own link.
 */
public class MirrorLinkRemover extends Thread {

	private final ModelNode2 element;

	public MirrorLinkRemover(ModelNode2 element) {
		this.element = element;
	}

	public void run() {
		removeLinks(element);
	}

	private void removeLinks(ModelNode2 parent) {
		Iterator children = parent.childIterator();
		while (children != null && children.hasNext()) {
			ModelNode2 child = (ModelNode2) children.next();
			if (child.getMirrorSource() != null) {
				child.setMirrorSource((ModelNode2) null);
			}
			removeLinks(child);
		}
	}
}
