package app.model;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The composite event listener.
 */
public class CompositeListener implements ElementHandler {

    /**
     * Listeners are kept in insertion order, and duplicates are allowed.
     */
    protected ArrayList listeners = new ArrayList();

    /**
     * Adds an element listener.
     * @param listener the element listener.
     */
    public void addListener(ElementHandler listener) {
        listeners.add(listener);
    }

    public void handle(FigureContext context, PickHandle target, FigureElement[] items) {
        // Each listener is called in the order it was added. A duplicate is called once per add,
        // and an exception stops the remaining listeners. Adding a listener during this loop makes
        // the ArrayList iterator throw ConcurrentModificationException.
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ElementHandler listener = (ElementHandler) it.next();
            listener.handle(context, target, items);
        }
    }
}
