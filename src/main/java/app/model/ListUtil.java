package app.model;

import java.util.ArrayList;
import java.util.Collection;

/**
 * List helpers.
 */
public final class ListUtil {

	private ListUtil() {
	}

	/** A new list of the collection's items in its order; empty for null. */
	public static ArrayList toList(Collection items) {
		return items == null ? new ArrayList() : new ArrayList(items);
	}
}
