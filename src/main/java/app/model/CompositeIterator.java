package app.model;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Runs through the iterators one after another, handing out wrappers like WrappingIterator. A
 * null array gives no items.
 */
public class CompositeIterator extends WrappingIterator {

	/**
	 * The facade the iterators were built for; the items are wrapped the same way for every facade.
	 */
	public CompositeIterator(Iterator[] iterators, ProjectFacade facade) {
		super(new Chain(iterators));
	}

	/** The items of the iterators in array order. */
	private static class Chain implements Iterator {
		private final Iterator[] iterators;
		private int index = 0;
		/** The iterator that gave the last item. */
		private Iterator last;

		Chain(Iterator[] iterators) {
			this.iterators = iterators == null ? new Iterator[0] : iterators;
		}

		public boolean hasNext() {
			while (index < iterators.length) {
				if (iterators[index] != null && iterators[index].hasNext())
					return true;
				index++;
			}
			return false;
		}

		public Object next() {
			if (!hasNext())
				throw new NoSuchElementException();
			last = iterators[index];
			return last.next();
		}

		public void remove() {
			if (last == null)
				throw new IllegalStateException();
			last.remove();
		}
	}
}
