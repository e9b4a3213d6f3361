/*
 * Typed view of ElementList3 for ValueProperties. Each method delegates to the superclass and
 * casts its results, so the casting getters and toArray work only while the list holds
 * ValueProperties.
 */
package app.model;

import java.util.Iterator;

public class ElementList5 extends ElementList3
{
    public ElementList5() {
    }
    
    public ElementList5(final ElementList3 list) {
        super(list);
    }
    
    public boolean add(final ValueProperties elementObj) {
        return super.add(elementObj);
    }
    
    /**
     * The same as insert: n is the position handed to ElementList3.insert.
     */
    public boolean add(final ValueProperties element, final int n) {
        return super.insert(element, n);
    }
    
    public ValueProperties get(final int n) {
        return (ValueProperties)super.get(n);
    }
    
    public ValueProperties get(final String s) {
        return (ValueProperties)super.getByName(s);
    }
    
    /**
     * Goes through ElementList3.find, while get(String) goes through getByName.
     */
    public ValueProperties findByName(final String s) {
        return (ValueProperties)super.find(s);
    }
    
    public int indexOf(final ValueProperties valueProperties) {
        return super.indexOf(valueProperties);
    }
    
    public boolean insert(final ValueProperties element, final int n) {
        return super.insert(element, n);
    }
    
    public ValueProperties[] toArray() {
        // Copies into a new ValueProperties array and returns null, not an empty array, when
        // getElements gives null. System.arraycopy throws ArrayStoreException if an element is not
        // a ValueProperties.
        final ModelNode2[] elements = this.getElements();
        if (elements != null) {
            final ValueProperties[] array = new ValueProperties[elements.length];
            System.arraycopy(elements, 0, array, 0, elements.length);
            return array;
        }
        return null;
    }
    
    public Iterator iterator() {
        return super.iterator();
    }
}
