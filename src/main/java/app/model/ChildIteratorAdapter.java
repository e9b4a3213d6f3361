/*
 * Answers child lookups by asking the given parent element itself for its child iterator and child
 * count, while keeping the source container passed at construction.
 */
package app.model;

import java.util.Iterator;

class ChildIteratorAdapter
    implements ElementLookup
{
    final ElementContainer source;

    ChildIteratorAdapter(ElementContainer source)
    {
        super();

        this.source = source;
    }

    public Iterator iteratorFor(ContainerElement parentElement)
    {
        return parentElement.childIterator();
    }

    public int countFor(ContainerElement parentElement)
    {
        return parentElement.getChildCount();
    }
}
