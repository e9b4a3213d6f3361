/*
 * Wraps an Element3 array, built either from a given array or from one element, and hands out the
 * whole array or its first entry.
 */
package app.model;

public class ElementArrayHolder extends ArrayBase implements ElementArrayProvider {

    private Element3[] theValue = null;

    /**
     * Leaves the array null, so getElements returns null.
     */
    public ElementArrayHolder(String aType) {
        super(aType);
    }

    public ElementArrayHolder(Element3[] elements) {
        super(true);
        this.theValue = elements;
    }

    public ElementArrayHolder(ElementSource2 aSingle) {
        this(new Element3[]{aSingle});
    }

    /**
     * Returns null both when no array is set and when it is empty.
     */
    public Element3 getFirstElement() {
        if ((this.theValue != null) && (this.theValue.length > 0))
            return this.theValue[0];
        return null;
    }

    public Element3[] getElements() {
        return this.theValue;
    }

}
