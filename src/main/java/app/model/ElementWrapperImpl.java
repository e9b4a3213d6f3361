/*
 * A wrapper over a diagram element that narrows it to DBForeignKeyElement; the constructor cast
 * throws ClassCastException for any other element type.
 */
package app.model;

/**
 * Bean wrapper for a diagram element.
 *
 */
public class ElementWrapperImpl extends ElementWrapperBase 
    implements ForeignKeyElementApi {

    protected final DBForeignKeyElement element;

    public ElementWrapperImpl(DiagramElement2 element) {
        super(element);
        this.element = (DBForeignKeyElement) element;
    }

    @Override
    public DiagramElement2 getElement() {
        return element;
    }
	
}
