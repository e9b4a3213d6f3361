/*
 * Declares a list contract over ListedElement values: add and remove by value or index, bulk
 * replacement from an array, count, raw Iterator, array form, first element and lookup by name.
 * Behavior lives entirely in implementers.
 */
package app.model;

import java.util.Iterator;

public abstract interface ElementList extends ModelObject {

    public abstract void addElement(app.model.ListedElement listedelement);

    public abstract void removeElement(app.model.ListedElement listedelement);

    public abstract app.model.ListedElement getElement(int i);

    public abstract void removeElementAt(int i);

    public abstract void setElements(app.model.ListedElement alistedelement[]);

    public abstract int getElementCount();

    public abstract Iterator elementIterator();

    public abstract app.model.ListedElement[] getElements();

    public abstract app.model.ListedElement getFirstElement();

    public abstract app.model.ListedElement getElementByName(String s);
}
