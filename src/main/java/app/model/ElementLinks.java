package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The links from model elements to other elements (a copy to its source, a stereotype to its
 * owner...). A link runs one way; each end keeps its side of it.
 */
public class ElementLinks {
	/** element -> its links to other elements */
	private static final Map outgoing = new IdentityHashMap();
	/** element -> the links other elements hold to it */
	private static final Map incoming = new IdentityHashMap();

	private ElementLinks() {
	}

	private static ElementLink[] toArray(Map links, ModelNode2 element) {
		List list = (List) links.get(element);
		return list == null || list.isEmpty() ? null : (ElementLink[]) list.toArray(new ElementLink[list.size()]);
	}

	private static void add(Map links, ModelNode2 element, ElementLink link) {
		List list = (List) links.get(element);
		if (list == null)
			links.put(element, list = new ArrayList());
		list.add(link);
	}

	/**
	 * The links from the element, each giving the element linked to; null when there are none.
	 */
	public static ElementLink[] getLinks(ModelNode2 element) {
		return toArray(outgoing, element);
	}

	/**
	 * The links other elements hold to the element, each giving the element linking; null when
	 * there are none.
	 */
	public static ElementLink[] getLinksOf(ModelNode2 element) {
		return toArray(incoming, element);
	}

	/**
	 * Links source, shown through sourceView, to target, shown through targetView.
	 */
	public static void link(ModelNode2 source, DiagramElement2 sourceView, ModelNode2 target,
			DiagramElement2 targetView) {
		add(outgoing, source, new ElementLink(target, targetView));
		add(incoming, target, new ElementLink(source, sourceView));
	}

	/**
	 * Drops the links other elements hold to the element; with both, their side is dropped too.
	 */
	public static void removeIncoming(ModelNode2 element, boolean both) {
		List list = (List) incoming.remove(element);
		if (both && list != null)
			drop(outgoing, list, element);
	}

	/**
	 * Drops the element's links to other elements; with both, their side is dropped too.
	 */
	public static void removeOutgoing(ModelNode2 element, boolean both) {
		List list = (List) outgoing.remove(element);
		if (both && list != null)
			drop(incoming, list, element);
	}

	/**
	 * Drops the links from source to target, on both sides.
	 */
	public static void unlink(ModelNode2 source, ModelNode2 target) {
		drop(outgoing, Collections.singletonList(new ElementLink(source, null)), target);
		drop(incoming, Collections.singletonList(new ElementLink(target, null)), source);
	}

	private static void drop(Map links, List ends, ModelNode2 element) {
		for (Iterator iter = ends.iterator(); iter.hasNext();) {
			ModelNode2 other = ((ElementLink) iter.next()).getElement();
			List list = (List) links.get(other);
			if (list == null)
				continue;
			for (Iterator it = list.iterator(); it.hasNext();)
				if (((ElementLink) it.next()).getElement() == element)
					it.remove();
			if (list.isEmpty())
				links.remove(other);
		}
	}
}
