package app.model;

/**
 * A property descriptor whose value is one of the connector ends of the bound relation, chosen
 * by the index: 0 the from end, 1 the to end.
 */
public class EndpointProperty extends PropertyDescriptor {
    private RelationEndpoints element;

    private int end;

    public EndpointProperty(Documentable element, String name, String displayName, boolean editable, int end) {
        super(element, name, displayName, editable);
        this.end = end;
    }

    @Override
    protected void bindElement(Documentable element) {
        super.bindElement(element);
        this.element = (RelationEndpoints)element;
    }

    /** Returns the selected end, or null while unbound or for another index. */
    @Override
    public Object getValue() {
        if (element == null) {
            return null;
        }
        return end == 0 ? element.getFirst() : end == 1 ? element.getSecond() : null;
    }
}
