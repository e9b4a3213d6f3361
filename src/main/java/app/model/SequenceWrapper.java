/*
 * Wrapper that exposes an ArchiMateApplicationCollaborationElement's show option as an int value,
 * calling checkModifiable before each write.
 */
package app.model;

public class SequenceWrapper
        extends ElementBase
        implements SequenceAccessor {

    /**
     * The referenced element.
     */
    protected final ArchiMateApplicationCollaborationElement element;

    public SequenceWrapper(
            DiagramElement2 element) {

        super(element);

        // Throws ClassCastException unless the element has that type.
        this.element = (ArchiMateApplicationCollaborationElement) element;
    }

    @Override
    public DiagramElement2 getElement() {
        return element;
    }

    public void setValue(
            int value) {
        checkModifiable();
        element.setShowOption(value);
    }

    public int getValue() {
        return element.getShowOption();
    }
}
