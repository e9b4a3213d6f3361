/*
 * Gives ElementList3 a typed face for UseCaseExtension items, casting what the base list returns.
 * setItem replaces an entry by removing the old node and inserting the new one at the same index,
 * and the && chain stops at the first failure. For example, if insert places x at index 1,
 * setItem(x, 1) on [a, b, c] turns it into [a, x, c].
 */
package app.model;

import java.util.Iterator;

public class ItemList3 extends ElementList3 {

    public ItemList3() {
        super();
    }

    public ItemList3(ElementList3 items) {
        super(items);
    }

    public boolean addItem(UseCaseExtension item) {
        return super.add(item);
    }

    public boolean insertItem(UseCaseExtension item, int index) {
        return super.insert(item, index);
    }

    public UseCaseExtension getItem(int index) {
        return (UseCaseExtension)super.get(index);
    }

    public UseCaseExtension findItem(String key) {
        return (UseCaseExtension)super.find(key);
    }

    public UseCaseExtension removeItemByName(String name) {
        return (UseCaseExtension)super.removeByName(name);
    }

    public boolean setItem(UseCaseExtension item, int index) {
        ModelNode2 old = super.get(index);
        return old != null && super.remove(old) && super.insert(item, index);
    }

    public int indexOfItem(UseCaseExtension item) {
        return super.indexOf(item);
    }

    public UseCaseExtension[] toArray() {
        UseCaseExtension[] array = null;
        ModelNode2[] elements = super.getElements();
        if (elements != null) {
            array = new UseCaseExtension[elements.length];
            // The copy throws ArrayStoreException if any stored node is not a UseCaseExtension; a
            // null element array gives a null result.
            System.arraycopy(elements, 0, array, 0, elements.length);
        }
        return array;
    }

    public Iterator iterator() {
        return super.iterator();
    }
}
