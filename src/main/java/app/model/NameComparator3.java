/*
 * Orders named items by case-sensitive String comparison of their names; arguments that are not
 * NamedItem throw ClassCastException.
 */
package app.model;

import java.util.Comparator;

final class NameComparator3 implements Comparator {
	public int compareByName(NamedItem a, NamedItem b) {
		return a.getName().compareTo(b.getName());
	}

	public int compare(Object a, Object b) {
		return compareByName((NamedItem)a,(NamedItem)b);
	}
}
