package app.model;

// Interface access:
//   all: AngleProperties
//
// Adapts access to a NoteElement base.
//
public class ElementWrapper52 extends ElementWrapperBase implements AngleProperties {
    /// Represents the underlying element of this model element.
    protected final NoteElement element;

    /// Wraps the given element.
    public ElementWrapper52(DiagramElement2 element) {
        // The superclass receives the element before this class narrows it.
        super(element);
        // Throws ClassCastException when the element is not a NoteElement.
        this.element = (NoteElement) element;
    }

    /// Return the underlying element of this model element.
    @Override
    public DiagramElement2 getElement() {
        return element;
    }

    /// Set the angle of this element.
    ///
    /// param angle - the new angle of this element
    public void setAngle(int angle) {
        // checkModifiable runs first, so a refused change leaves the angle as it was.
        checkModifiable();
        element.setAngle(angle);
    }

    /// Get the angle of this element.
    ///
    /// returns The angle of this element.
    public int getAngle() {
        return element.getAngle();
    }
}
