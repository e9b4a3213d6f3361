package app.model;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over nothing, shared wherever a missing list is read as empty.
 */
public final class EmptyIterator implements Iterator {
	public static final EmptyIterator INSTANCE = new EmptyIterator();

	private EmptyIterator() {
	}

	public boolean hasNext() {
		return false;
	}

	public Object next() {
		throw new NoSuchElementException();
	}
}
