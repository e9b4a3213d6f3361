/*
 * Ordered list of Link2 entries on a Vector that allows null placeholder slots filled by position,
 * while add skips nulls and entries already present.
 */
package app.model;

import java.util.Iterator;
import java.util.Vector;

class ElementVector {
    
    private Vector items = new Vector();

    public ElementVector() {
        super();
    }
    
    /**
     * Appends size null slots; setAt only replaces existing positions, so slots must be reserved
     * first or Vector.set throws.
     */
    public void reserve(int size) {
        for (int i = 0; i < size; i++) {
            items.add(null);
        }
    }

    public void setAt(Link2 element, int pos) {
        this.items.set(pos, element);
    }

    /**
     * Nulls the first equal slot without shrinking the list; an absent element gives index -1, and
     * set then throws.
     */
    public void clearItem(Link2 element) {
        int pos = items.indexOf(element);
        items.set(pos, null);
    }

    public void removeAt(int ix) {
        items.remove(ix);
    }
    
    public Link2[] toArray() {
        Link2[] results = new Link2[items.size()];
        items.toArray(results);
        return results;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
    
    public Iterator iterator() {
        return items.iterator();
    }

    public void add(Link2 element) {

        // nulls and elements already present are ignored
        
        if (element != null && !items.contains(element)) {
            items.add(element);
        }
    }

    public void remove(Link2 element) {
        items.remove(element);
    }

    /**
     * Removes the first entry equal to the one at index, which is an earlier slot if setAt placed
     * a duplicate.
     */
    public void removeItemAt(int index) {
        remove(get(index));
    }

    public int size() {
        return items.size();
    }
    
    public Link2 get(int ix) {
        return (Link2) items.get(ix);
    }
    
    public int indexOf(Link2 item) {
        return items.indexOf(item);
    }

    /**
     * Calls getName on each entry, so every slot must be filled.
     */
    public Link2 findByName(String name) {
        Iterator children = items.iterator();
        while (children.hasNext()) {
            Link2 next = (Link2) children.next();
            if (next.getName().equals(name)) {
                return next;
            }
        }
        return null;
    }
    
}
