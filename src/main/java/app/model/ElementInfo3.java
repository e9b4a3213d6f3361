/*
 * Holds a name and an array of Parameter2 values. The setter keeps the caller's array reference
 * and the getter returns that same reference, so both sides share one array.
 */
package app.model;

public class ElementInfo3 {
    private String name;
    private Parameter2[] attributeList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Parameter2[] getAttributeList() {
        return attributeList;
    }

    public void setAttributeList(Parameter2[] attributeList) {
        this.attributeList = attributeList;
    }
}
