package app.model;

/**
 * Represents a wrapper of project element, exposing its read only
 * and hidden states.
 */

public class ProjectElementWrapper
    extends ElementBase
    implements ElementHolder4
{
    /**
     * This is the same object handed to the superclass, kept under its NodeFigure type so the
     * read-only and hidden states can be reached.
     */
    protected final NodeFigure element;

    /**
     * Constructs an instance.
     *
     * @param node the represented diagram element
     */

    public ProjectElementWrapper( DiagramElement2 node )
    {
        super(node);
        // Only NodeFigure nodes can be wrapped. Any other DiagramElement4 throws
        // ClassCastException here.
        this.element = (NodeFigure)node;
    }

    /**
     * {@inheritDoc}<p>
     *
     * Returns the wrapped diagram element.
     */

    @Override
    public DiagramElement2 getElement()
    {
        return element;
    }

    /**
     * Sets the read only state.
     *
     * @param readOnly the read only state
     */

    public void setReadOnly( boolean readOnly )
    {
        // prepareChange runs before the state is written. setHidden keeps the same order.
        checkModifiable();
        element.setLocked(readOnly);
    }

    /**
     * Returns the read only state.
     *
     * @return the read only state
     */

    public boolean isReadOnly()
    {
        return element.isLocked();
    }

    /**
     * Sets the hidden state.
     *
     * @param hidden the hidden state
     */

    public void setHidden( boolean hidden )
    {
        checkModifiable();
        element.setVisible(!hidden);
    }

    /**
     * Returns the hidden state.
     *
     * @return the hidden state
     */

    public boolean isHidden()
    {
        return !element.isVisible();
    }
}
