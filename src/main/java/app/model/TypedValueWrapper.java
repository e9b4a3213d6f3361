/*
 * Wraps an XsElementType node and exposes its final, block and form settings as strings: each
 * setter calls checkModifiable and converts the text to the matching enum with fromString, and
 * each getter turns the enum back into text with getValue, returning null when none is set.
 */
package app.model;

/**
 * Typed value wrapper
 *
 */
public class TypedValueWrapper extends ModelElement48 implements XsdSchemaConstants {
    protected final XsElementType value;

    /**
     * The node must be an XsElementType, or this cast throws.
     */
    public TypedValueWrapper(ModelNode2 modelNode2) {
        this.value = (XsElementType) modelNode2;
    }

    @Override
    public ModelNode2 getModel2() {
        return value;
    }

    public void setFinal(String aFinal) {
        checkModifiable();
        value.setFinal(NillableKinds.fromString(aFinal));
    }

    public String getFinal() {
        NillableKinds aFinal = value.getFinal();
        return aFinal == null ? null : aFinal.getValue();
    }

    public void setBlock(String block) {
        checkModifiable();
        value.setBlock(DerivationControl.fromString(block));
    }

    public String getBlock() {
        DerivationControl block = value.getBlock();
        return block == null ? null : block.getValue();
    }

    public void setForm(String form) {
        checkModifiable();
        value.setForm(ElementFormKinds.fromString(form));
    }

    public String getForm() {
        ElementFormKinds qualified = value.getForm();
        return qualified == null ? null : qualified.getValue();
    }
}
