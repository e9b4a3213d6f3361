/*
 * Orders ModelTreeNodes by name and breaks ties by their normalized type kind, with a null kind
 * sorted after any non-null one.
 */
package app.model;

import java.util.Comparator;

final class ElementComparator implements Comparator {
	public int compareElements(ModelTreeNode node1, ModelTreeNode node2) {
		int comp = node1.getName().compareTo(node2.getName());
		if (comp == 0) {
			String kind1 = AddressUtil.normalize(node1.getType().kind);
			String kind2 = AddressUtil.normalize(node2.getType().kind);
			// For example, kinds "a" and null give -1, so the non-null kind comes first, and two
			// null kinds compare as 0.
			if (kind2 == null) {
				return kind1 == null ? 0 : -1;
			} else if (kind1 == null) {
				return 1;
			}
			return kind1.compareTo(kind2);
		}
		return comp;
	}

	public int compare(Object a, Object b) {
		// Arguments that are not ModelTreeNodes throw ClassCastException.
		return compareElements((ModelTreeNode) a, (ModelTreeNode) b);
	}
}
