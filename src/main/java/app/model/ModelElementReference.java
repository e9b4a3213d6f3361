package app.model;

/**
 * A property descriptor whose value is one of the elements of the bound
 * relation, chosen by the mode.
 */
public class ModelElementReference extends PropertyDescriptor {
    /** The bound relation element */  
    private RelationEndpoints element;
    
    /**
     * The mode selects which end resolveElement returns: MODE_ELEMENT the source, MODE_ELEMENT_ALT
     * the target. Any other value resolves to null.
     */
    public static final int MODE_ELEMENT = 0;
    
    public static final int MODE_ELEMENT_ALT = MODE_ELEMENT + 1;
    
    private int mode;

    /**
     * Constructs a descriptor that resolves the element selected by the
     * given mode.
     *
     * @param mode MODE_ELEMENT or MODE_ELEMENT_ALT.
     */
    public ModelElementReference(Documentable element, String indexEntryID, String assocName, boolean orderedReference, int mode) {
        super(element, indexEntryID, assocName, orderedReference);
        this.mode = mode;
    }

    /**
     * Binds the descriptor to the given element.
     *
     * @param element The core Object associated with this descriptor.
     */
    @Override
    protected void bindElement(Documentable element) {
        super.bindElement(element);
        // The cast throws ClassCastException unless the bound element is a RelationEndpoints.
        this.element = (RelationEndpoints)element;
    }

    /**
     * Does nothing.
     */
    @Override
    protected void onRefresh(PropertyDescriptor constraints, ElementCache cache, boolean restrictedEditable){}

    /**
     * Gets the value for this attribute.
     *
     * @return The value for this attribute.
     */
    @Override
    public Object getValue() {
        return resolveElement();
    }

    /**
     * Returns the string form of the resolved element.
     *
     * @return The string form, or null if no element is resolved.
     */
    @Override
    public String getName() {
        String name = null;

        ModelNode2 element = resolveElement();
        // This is null when nothing resolves, either for an unbound descriptor or for an unknown
        // mode; getDisplayName behaves the same way.
        if (element != null) {
            name = element.toString();
        }
        return name;
    }

    /**
     * Returns the qualified name given the boolean preference for using the qualified name.
     *
     * @param useQualifiedName If true return fully quallified name. Else, return the simple name.
     * @return The qualified name, if one exists.
     */
    @Override
    public String getDisplayName(boolean useQualifiedName) {
        ModelNode2 element = resolveElement();
        if (element != null) {
            if (useQualifiedName) {
                return element.getQualifiedName();
            } else {
                return element.getName();
            }
        }
        return null;
    }
       
    /** Returns the element of the bound relation selected by the mode */
    public ModelNode2 resolveElement() {
        ContainerElement object = null;
        
        // Until bindElement has run, the result is null.
        if (element != null) {
            if (mode == MODE_ELEMENT) {
                object = element.getFirst() == null ? null : element.getFirst().getContainer();
            } else if (mode == MODE_ELEMENT_ALT) {
                object = element.getSecond() == null ? null : element.getSecond().getContainer();
            }
        }
        return object;
    }
}
