/*
 * A holder owned by an ElementVisitor2 that keeps an enum property descriptor and a text label;
 * both start null and are set and read through plain accessors.
 */
package app.model;

public class AttachedValueHolder extends OwnedHolder {

    public AttachedValueHolder(ElementVisitor2 owner) {
        super(owner);
    }

    private EnumPropertyDescriptor value;
    private String label;

    public EnumPropertyDescriptor getValue() {
        return value;
    }

    public void setValue(EnumPropertyDescriptor value) {
        this.value = value;
    }

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }

}
