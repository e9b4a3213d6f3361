package app.model;

/**
 * Bean wrapper for a diagram element.
 *
 */
public class NamedElementProxy extends DiagramElementWrapper implements
      StateModelIdHolder {
    /**
     * Narrowed to AdaptableElement by the constructor cast, which throws ClassCastException for
     * other diagram elements.
     */
    protected final BusinessProcessDataObject element;

    public NamedElementProxy(DiagramElement2 element) {
        super(element);
        this.element = (BusinessProcessDataObject) element;
    }

    @Override
    public DiagramElement2 getElement() {
        return element;
    }

    /**
     * Associate a state model with this object.
     *
     * @param id The stateModelId to set
     */
    public void setStateModelId(String id) { checkModifiable();
        // This wrapper guards writes with the diagram-side checkModifiable.
        element.setStateModelId(id);
    }

    /**
     * Get the state model associated with this object.
     *
     * @return The state model ID
     */
    public String getStateModelId() {
        return element.getStateModelId();
    }

}
