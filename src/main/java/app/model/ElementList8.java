/*
 * Typed facade over ElementList3 for OutputElement entries: each method forwards to the base list
 * and casts any element it returns to OutputElement.
 */
package app.model;

import java.util.Iterator;

public class ElementList8 extends ElementList3 {
    public ElementList8() {
    }

    public ElementList8(ElementList3 elementList) {
        super(elementList);
    }

    public boolean add(OutputElement output) {
        return super.add(output);
    }

    /**
     * Behaves like insert below, since both pass the element and index to the base insert.
     */
    public boolean add(OutputElement output, int index) {
        return super.insert(output,index);
    }

    public OutputElement getOutput(int position) {
        return (OutputElement) super.get(position);
    }

    public OutputElement findOutputByName(String name) {
        return (OutputElement) super.getByName(name);
    }

    public OutputElement findOutputByKey(String alias) {
        return (OutputElement) super.find(alias);
    }

    public int indexOf(OutputElement output) {
        return super.indexOf(output);
    }

    public boolean insert(OutputElement newElement, int index) {
        return super.insert(newElement,index);
    }

    /**
     * Copies the base element array into a new OutputElement array. arraycopy checks each entry's
     * type, so a stored node that is not an OutputElement raises ArrayStoreException, and a null
     * base array yields null.
     */
    public OutputElement[] getItemArray() {
        ModelNode2[] nodes = this.getElements();
        if (nodes != null) {
            OutputElement[] outputs = new OutputElement[nodes.length];
            System.arraycopy(nodes,0,outputs,0,nodes.length);
            return outputs;
        } else {
            return null;
        }
    }

    public Iterator iterator() {
        return super.iterator();
    }
}
