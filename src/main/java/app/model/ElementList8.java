package app.model;

import java.util.Iterator;

/**
 * OutputElement-typed view over ElementList3. Each method delegates to the base and casts the
 * result.
 */
public class ElementList8 extends ElementList3 {
    public ElementList8() {
    }

    public ElementList8(ElementList3 elementList) {
        super(elementList);
    }

    public boolean add(OutputElement output) {
        boolean flag = super.add(output);
        return flag;
    }

    public boolean add(OutputElement output, int index) {
        boolean flag = super.insert(output,index);
        return flag;
    }

    public OutputElement getOutput(int position) {
        // The cast fails if the entry at that position is not an OutputElement.
        OutputElement output = (OutputElement) super.get(position);
        return output;
    }

    public OutputElement findOutputByName(String name) {
        OutputElement output = (OutputElement) super.getByName(name);
        return output;
    }

    public OutputElement findOutputByKey(String alias) {
        OutputElement output = (OutputElement) super.find(alias);
        return output;
    }

    public int indexOf(OutputElement output) {
        int index = super.indexOf(output);
        return index;
    }

    public boolean insert(OutputElement newElement, int index) {
        boolean flag = super.insert(newElement,index);
        return flag;
    }

    /**
     * Copies into a new OutputElement array, and null stays null. arraycopy throws
     * ArrayStoreException if any node is not an OutputElement.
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
