/*
 * A proxy over a DataNode whose item accessors all work on children filtered by the ItemProxy.ROLE
 * name, handing adding, removing, indexing, counting and iteration to DataNodeProxy.
 */
package app.model;

import java.util.Iterator;

/**
 * Bean wrapper for a DataNode holding items.
 *
 */
class ElementListProxy extends DataNodeProxy implements ItemContainer {

    ElementListProxy(DataNode model) {
        super(model);
    }

    /**
     * Children named ItemProxy.ROLE become ItemProxy instances, and the casts in getItemOrNull and
     * getItemAt rely on that; any other name gets the base proxy.
     */
    protected DataNodeProxy createProxy(DataNode node) {
        return ItemProxy.ROLE.equals(node.getName()) ? new ItemProxy(node) : super.createProxy(node);
    }

    public ItemProxy getItem() {
        return getItemOrNull(true);
    }
  
    public ItemProxy getItemOrNull(boolean ensure) {
        return (ItemProxy)
           getChild(ItemProxy.ROLE, ensure);
    }
 
     public void addItem(ItemProxy value) {
        addChild((DataNodeProxy) value);
     }

    public void removeItem(ItemProxy value) {
        removeChild((DataNodeProxy) value);
    }

    public int indexOfItem(ItemProxy value) {
        return indexOfChild(ItemProxy.ROLE, value);
    }

    public int getItemCount() {
        return getChildCount(ItemProxy.ROLE);
    }

    public ItemProxy getItemAt(int index) {
        return (ItemProxy)
           getChildAt(ItemProxy.ROLE, index);
    }

    public Iterator itemIterator() {
        return getChildren(ItemProxy.ROLE).iterator();
    }

}
