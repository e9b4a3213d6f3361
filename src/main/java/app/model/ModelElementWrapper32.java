/*
 * Wraps a model element that must be an InteractionDeprecatedElement and returns it through
 * getElement.
 */
package app.model;

public class ModelElementWrapper32 extends ElementWrapperBase implements MarkerBase {
    protected final InteractionDeprecatedElement modelElement;

    public ModelElementWrapper32(DiagramElement2 modelElement) {
        super(modelElement);
        // The cast throws ClassCastException if any other DiagramElement2 is passed in, after the
        // superclass constructor has already run.
        this.modelElement = (InteractionDeprecatedElement) modelElement;
    }

    @Override
    public DiagramElement2 getElement() {
        return modelElement;
    }
}
