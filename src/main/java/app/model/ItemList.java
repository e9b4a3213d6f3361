/*
 * Keeps an ordered list of distinct, non-null NodeTree nodes backed by an ArrayList, with array
 * copies, index access and clearing.
 */
package app.model;

import java.util.ArrayList;

class ItemList implements NodeTreeList
{
    private ArrayList items = new ArrayList();         // of NodeTree

    public NodeTree[] toArray()
    {
        NodeTree[] array = new NodeTree[items.size()];

        items.toArray(array);

        return array;
    }

    public boolean add(NodeTree node)
    {
        boolean added = false;

        // The duplicate check runs before the null check, so adding a node already present, or
        // null, returns false and leaves the list unchanged.
        if (!items.contains(node))
        {
            if (node == null)
                return added;

            items.add(node);

            added = true;
        }

        return added;
    }

    public void remove(NodeTree node)
    {
        items.remove(node);
    }

    /**
     * Looks the node up through get and removes it by value, so an index out of range throws
     * IndexOutOfBoundsException.
     */
    public void removeAt(int idx)
    {
       remove(get(idx));
    }

    public int size()
    {
        return items.size();
    }

    public NodeTree get(int idx)
    {
        return (NodeTree) items.get(idx);
    }

    public int indexOf(NodeTree node)
    {
        return items.indexOf(node);
    }

    public void clear()
    {
        // Clearing works from a snapshot array and removes nodes last to first, one at a time
        // through remove.
        NodeTree[] array = toArray();
        final int count = array.length;

        if (count > 0)
        {
            for (int i = count - 1; i >= 0; i--)
                remove(array[i]);
        }
    }
}
