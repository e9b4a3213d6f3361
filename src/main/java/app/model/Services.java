package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The registry of the services of the running program, in the order they were registered.
 */
public final class Services {

	private static final Services INSTANCE = new Services();

	private final List<ElementBase2> entries = new ArrayList<ElementBase2>();

	private Services() {
	}

	public static Services getInstance() {
		return INSTANCE;
	}

	public Iterator iterateEntries() {
		return entries.iterator();
	}
}
