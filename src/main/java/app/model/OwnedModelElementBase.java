/*
 * Wraps a diagram element that must be a ConstraintType, throwing ClassCastException otherwise,
 * and returns it from getElement.
 */
package app.model;

public class OwnedModelElementBase extends ElementWrapper37 implements ElementProvider {

    protected final ConstraintType element10;

    public OwnedModelElementBase(DiagramElement2 modelElement) {
        super(modelElement);
        element10 = (ConstraintType) modelElement;
    }

    @Override
    public DiagramElement2 getElement() {
        return this.element10;
    }
}
