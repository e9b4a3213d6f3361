/*
 * Walks the children of one ModelNode2 as a single sequence. With no type names it wraps the
 * node's plain child iterator; otherwise it chains one child iterator per name, in array order.
 * The constructor gathers all the iterators once. next then drains the first one, drops it when it
 * is exhausted and moves to the next, and remove is not supported.
 */
package app.model;

public class ChainedElementIterator implements java.util.Iterator {
    
    private final String[] names;
    private final int nameCount;
    private final java.util.List iterators = new java.util.ArrayList();
    private java.util.Iterator currentIterator;
    
    public ChainedElementIterator(String name, app.model.ModelNode2 elementReference) {
        this(new String[]{name}, elementReference);
    }

    public ChainedElementIterator(String[] names, app.model.ModelNode2 elementReference) {
        super();
        this.names = names;
        // A null names array counts as zero names, so collectIterators falls back to all children.
        // elementReference is dereferenced directly and must not be null.
        nameCount = names == null ? 0 : names.length;
        collectIterators(elementReference);
    }
    
    private void collectIterators(app.model.ModelNode2 elementReference) {
        java.util.Iterator iterator;
        if (nameCount == 0) {
            iterator = elementReference.childIterator();
            // Null or empty iterators are skipped, so at construction currentIterator is either
            // null or has an element, which is what hasNext relies on.
            if (iterator != null && iterator.hasNext()) {
                iterators.add(iterator);
                if (currentIterator == null) {
                    currentIterator = iterator;
                }
            }
        }
        else {
            for (int i = 0; i < nameCount; i++) {
                iterator = elementReference.childIteratorOfType(names[i]);
                if (iterator != null && iterator.hasNext()) {
                    iterators.add(iterator);
                    if (currentIterator == null) {
                        currentIterator = iterator;
                    }
                }
            }
        }
    }

    public Object next() {
        if (currentIterator != null) {
            app.model.ModelNode2 element = (app.model.ModelNode2)currentIterator.next();
            if (!currentIterator.hasNext()) {
                // Removing the exhausted iterator moves the next collected one to index 0.
                iterators.remove(currentIterator);
                currentIterator = null;
                if (!iterators.isEmpty()) {
                    currentIterator = (java.util.Iterator)iterators.get(0);
                }
            }
            return element;
        }
        else {
            // Reached once every collected iterator is drained, or when none had elements to begin
            // with.
            throw new java.util.NoSuchElementException();
        }
    }

    public boolean hasNext() {
        return currentIterator != null && currentIterator.hasNext();
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }
}
