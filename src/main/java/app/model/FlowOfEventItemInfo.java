/*
 * Describes the serialized form of FlowOfEventItemDefinition under the record name
 * "FlowOfEventItem", with three attributes. sequenceNumber and eventType both use code 5, and
 * value uses 14.
 */
package app.model;

/**
 * The class responsible for describing the serialized elements.
 *
 */
public class FlowOfEventItemInfo
        extends ClassDescriptor {


    /**
     * Creates an info set.
     */
    public FlowOfEventItemInfo() {
        super(FlowOfEventItemDefinition.class, "FlowOfEventItem", false, 0,
                new String[]{}, 1, false,
                new String[]{}, new String[]{}, false, false,
                true, false);
        setDescription("");
        addAttribute(new AttributeDefinition("sequenceNumber", 5));
        addAttribute(new AttributeDefinition("eventType", 5));
        addAttribute(new AttributeDefinition("value", 14));
    }
}
