package app.model;

/**
 * A list of node elements.
 * 
 */
interface NodeTreeList
{
    /**
     * Adds a new element to the list.
     * 
     * @param element
     *            The element to add.
     * @return true if the element was added.
     */
    public boolean add(NodeTree element);

    /**
     * Removes the specified element from the list.
     * 
     * @param element
     *            The element to remove.
     */
    public void remove(NodeTree element);

    /**
     * Removes the element from the list at the specified index.
     * 
     * @param index
     *            The zero-based index of the element to remove.
     */
    public void removeAt(int index);

    /**
     * Gets the count of elements in the list.
     */
    public int size();

    /**
     * Gets the element at the specified index.
     * 
     * @param index
     *            The zero-based index of the element to retrieve.
     */
    public NodeTree get(int index);

    /**
     * Gets the index of the specified element in this list.
     * 
     * @param element
     *            The element to search for.
     * @return The zero-based index of the element.
     */

    public int indexOf(NodeTree element);

    /**
     * Converts the contents of this list to an array.
     */

    public NodeTree[] toArray();

    /**
     * Removes all elements from the list.
     */
    public void clear();
}
