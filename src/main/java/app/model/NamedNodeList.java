/*
 * Typed view over ElementList3 for NamedNode entries. Each method forwards to an inherited call
 * and casts the result, so a stored object that is not a NamedNode makes the getters throw
 * ClassCastException.
 */
package app.model;

import java.util.Iterator;

public class NamedNodeList extends ElementList3
{
    public NamedNodeList()
    {
        super();
    }

    public NamedNodeList(ElementList3 list)
    {
        super(list);
    }

    public boolean addElement(NamedNode ms)
    {
        return super.add(ms);
    }

    public boolean addElementAt(NamedNode ms, int index)
    {
        return super.insert(ms, index);
    }

    public NamedNode getElementAt(int index)
    {
        return (NamedNode) super.get(index);
    }

    public NamedNode getElementByName(String name)
    {
        return (NamedNode) super.getByName(name);
    }

    public NamedNode findElementByName(String name)
    {
        return (NamedNode) super.find(name);
    }

    public int indexOfElement(NamedNode ms)
    {
        return super.indexOf(ms);
    }

    public boolean containsElementAt(NamedNode ms, int index)
    {
        // This is true only when indexOf reports exactly this position. For example, an entry
        // stored at index 2 gives true for 2 and false for 3.
        return super.indexOf(ms) == index;
    }

    /**
     * Copies the elements into a new NamedNode array, so System.arraycopy throws
     * ArrayStoreException if any element is not a NamedNode. A null from getElements gives null,
     * not an empty array.
     */
    public NamedNode[] toArray()
    {
        ModelNode2[] msArray = getElements();

        if (msArray != null)
        {
            NamedNode[] stArray = new NamedNode[msArray.length];
            System.arraycopy(msArray, 0, stArray, 0, msArray.length);

            return stArray;
        }
        return null;
    }

    public Iterator elementsIterator()
    {
        return iterator();
    }
}
