package app.model;

import java.util.Iterator;

/**
 * Bean wrapper for a model element holding SortColumnInfo children.
 *
 */
public class SortColumnsProxy extends ModelElement48 implements
      SortColumnInfoContainer {
    /**
     * Typed as ContainerModel. The constructor cast fails with ClassCastException for any other
     * node.
     */
    protected final ContainerModel model;

    public SortColumnsProxy(ModelNode2 model) {
        super();
        this.model = (ContainerModel) model;
    }

    @Override
    public ModelNode2 getModel2() {
        return model;
    }
  
    /**
     * Add a sortColumnInfo child.
     *
     * @param element Element to add
     */
    public void addSortColumnInfo(SortColumnInfo element) { checkModifiable();
        // Adds the underlying node, so the argument must be a ModelElement48.
        model.addChild(((ModelElement48) element).getModel2());
    }

    /**
     * Remove a sortColumnInfo child.
     *
     * @param element Element to remove
     */
    public void removeSortColumnInfo(SortColumnInfo element) { checkModifiable();
        model.removeChild(((ModelElement48) element).getModel2());
    }

    /**
     * Get a sortColumnInfo child by index.
     *
     * @param index Zero-based index of the element to retrieve
     */
    public SortColumnInfo getSortColumnInfo(int index) {
        // The child lookup is scoped to the "SortColumnInfo" kind, so the index counts only those
        // children.
        return (SortColumnInfo) wrap(model.getChild("SortColumnInfo", index));
    }

    /**
     * Remove a sortColumnInfo child by index.
     *
     * @param index Zero-based index of the element to remove
     */
    public void removeSortColumnInfoAt(int index) { checkModifiable();
        // The modifiable check runs again inside removeSortColumnInfo. The index is resolved
        // before removal.
        removeSortColumnInfo(getSortColumnInfo(index));
    }

    /**
     * Set the contents of a sortColumnInfo container.
     *
     * @param array Array of objects to include in the container;
     *    null to clear
     */
    public void setSortColumnInfos(SortColumnInfo[] array) { checkModifiable();
        // The whole list is built first and then handed over in a single setChildren call. A null
        // or empty array passes an empty list.
        ElementList3 list = new ElementList3();
        int length = array == null ? 0 : array.length;
        for (int index = 0;index < length; ++index)
            list.add(((ModelElement48) array[index]).getModel2());
        model.setChildren(list);
    }

    /** 
     * Return how many objects are in sortColumnInfo containers.
     */
    public int getSortColumnInfoCount() {
        return model.getChildCount("SortColumnInfo");
    }

    /**
     * Get an Iterator over all of the sortColumnInfo memebers.
     */
    public Iterator sortColumnInfoIterator() {
        return new ElementIterator(model.listChildren("SortColumnInfo"));
    }

    /**
     * Get an array of all sortColumnInfo members.
     *
     * @return All sortColumnInfo children, or null
     */
    public SortColumnInfo[] getSortColumnInfos() {
        // Returns null when the model reports no children array, rather than an empty array.
        ModelNode2[] nested = model.getChildren("SortColumnInfo");
        if (nested == null)
            return null;
        int length = nested.length;
        SortColumnInfo[] selected = new SortColumnInfo[length];
        for (int index = 0; index < length; ++index)
            selected[index] = (SortColumnInfo) wrap(nested[index]);
        return selected;
    }

    /**
     * Create a new sortColumnInfo child.
     */
    public SortColumnInfo createSortColumnInfo() { checkModifiable();
        // Checked before creation so that a read-only model gets no new child.
        return (SortColumnInfo) wrap(model.createChild("SortColumnInfo"));
    }

    /**
     * Find a sortColumnInfo child by its id.
     */
    public SortColumnInfo findSortColumnInfo(String guid) {
        return (SortColumnInfo) wrap(model.findChild("SortColumnInfo", guid));
    }

    /**
     * The plugin wrapper of a node, as create gives it.
     */
    private ModelElement48 wrap(ModelNode2 node) {
        return create(node);
    }

}
