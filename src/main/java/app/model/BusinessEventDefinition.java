/*
 * Describes the ArchiMateBusinessEvent model type through ClassDescriptor. The constructor passes
 * the implementing class and fixed type settings to the superclass, sets the label shown for the
 * type, and then registers each stored attribute by name with a numeric kind code. All of this
 * happens once, at construction, and the class adds no methods of its own.
 */
package app.model;

public class BusinessEventDefinition extends ClassDescriptor {

    public BusinessEventDefinition() {
        // EventElement.class is paired with the type name ArchiMateBusinessEvent, which is also
        // the only entry of the first name list. ArchiMateDiagram is the only entry of each of the
        // next two lists.
        super(
                EventElement.class, "ArchiMateBusinessEvent", true,
                0,
                new String[] { "ArchiMateBusinessEvent" }, 0, true,
                new String[] { "ArchiMateDiagram" },
                new String[] { "ArchiMateDiagram" },
                false, true, true, false
        );

        setDisplayName("Event");
        // Collection attributes take a third argument listing type names, and stereotypes passes
        // null there. Every attribute name here equals the string value of a key constant in
        // ModelElementAccessors or XsdSchemaAccessors.
        addAttribute(new CollectionProperty("stereotypes", 8, null));

        addAttribute(new CollectionProperty("taggedValues", 10, new String[] { "TaggedValueContainer" }));

        addAttribute(new AttributeDescriptor("qualityScore", 5));

        addAttribute(new AttributeDescriptor("qualityReason", 14));

        addAttribute(new CollectionProperty("comments", 7, new String[] { "Comment" }));

        addAttribute(new AttributeDescriptor("documentation", 16));

        addAttribute(new CollectionProperty("voices", 7, new String[] { "Voice" }));

        addAttribute(new CollectionProperty("references", 7, new String[] { "Reference" }));

        addAttribute(new AttributeDescriptor("transitFrom", 14));

        addAttribute(new AttributeDescriptor("transitTo", 14));

        addAttribute(new CollectionProperty("pmStatus", 9, new String[] { "PMStatus" }));

        addAttribute(new CollectionProperty("pmDifficulty", 9, new String[] { "PMDifficulty" }));

        addAttribute(new CollectionProperty("pmPriority", 9, new String[] { "PMPriority" }));

        addAttribute(new CollectionProperty("pmVersion", 9, new String[] { "PMVersion" }));

        addAttribute(new CollectionProperty("pmIteration", 9, new String[] { "PMIteration" }));

        addAttribute(new CollectionProperty("pmPhase", 9, new String[] { "PMPhase" }));

        addAttribute(new CollectionProperty("pmDiscipline", 9, new String[] { "PMDiscipline" }));

        addAttribute(new AttributeDescriptor("pmAuthor", 14));

        addAttribute(new AttributeDescriptor("pmCreateDateTime", 14));

        addAttribute(new AttributeDescriptor("pmLastModified", 14));

        addAttribute(new AttributeDescriptor("userID", 14));

        addAttribute(new AttributeDescriptor("userIDLastNumericValue", 5));
    }
}
