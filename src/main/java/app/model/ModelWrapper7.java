/*
 * Wraps a diagram element that must be a BMMStrategyElement; the constructor's cast throws
 * ClassCastException otherwise, and getElement returns that same reference.
 */
package app.model;

public class ModelWrapper7 extends ElementWrapperBase implements ExtendedMarker {
    protected final BMMStrategyElement wrapped;

    public ModelWrapper7(DiagramElement2 element2) {
        super(element2);
        wrapped = (BMMStrategyElement) element2;
    }

    @Override
    public DiagramElement2 getElement() {
        return wrapped;
    }
}
