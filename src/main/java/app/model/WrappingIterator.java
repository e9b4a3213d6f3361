/*
 * Walks a delegate iterator and wraps each item by its type: model nodes first, then diagram
 * elements, then other diagram items. Any other value is returned unwrapped.
 */
package app.model;

import java.util.Iterator;

public class WrappingIterator implements Iterator {

	private Iterator delegate;


    public WrappingIterator(Iterator delegate) {
        this.delegate = delegate;
   	}


	public boolean hasNext() {
        return delegate.hasNext();
   	}


	public Object next() {
        Object value = delegate.next();

        // The type checks run in this order, so a value that matches more than one type gets the
        // first matching wrapper.
        if (value instanceof ModelNode2) {
            return ModelElement48.create((ModelNode2) value);
        }
        else
        if (value instanceof DiagramElement2) {
            return DiagramElementWrapper.create((DiagramElement2) value);
        }
        else
        if (value instanceof DiagramElement4) {
            return ItemWrapper.createWrapper((DiagramElement4)value);
        }

        return value;
   	}

	public void remove() {
        delegate.remove();
   	}

}
