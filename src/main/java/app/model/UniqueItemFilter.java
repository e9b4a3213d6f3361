package app.model;

import java.util.ArrayList;

/**
 * Accepts an item only while it has not been added yet
 */
class UniqueItemFilter implements ElementFilter
{
    private ArrayList items;
    final ElementPresenter owner;

    UniqueItemFilter(ElementPresenter owner)
    {
        this.owner = owner;
        this.items = new ArrayList(30);
    }

    /**
     * accept does not record the item. Callers must call add, and add itself does not check for
     * duplicates.
     */
    public boolean accept(Object item)
    {
        return !items.contains(item);
    }

    public void add(Relatable item)
    {
        items.add(item);
    }
}
