package app.model;

/**
 * Describes the stored properties of SignalResult. Each name registered here matches a key
 * constant in SignalResultProperties, so renaming only one side breaks the link.
 */
public class SignalResultSchema extends BaseMetaclass {

    public SignalResultSchema() {
        super(SignalResult.class,
                "BPSignalResult",
                false,
                0,
                new String[0],
                1,
                false,
                new String[0],
                new String[0],
                false,
                false,
                true,
                false);
        setName("Signal");
        addProperty(new AttributeDescriptor("qualityScore",
                5));
        addProperty(new AttributeDescriptor("qualityReason",
                14));
        // Each collection property lists, in its array, the type names its entries may have.
        addProperty(new CollectionProperty("comments",
                7,
                new String[] { "Comment" }));
        {
            // The block only scopes the local variable; registration order is the same as if the
            // call were inline.
            final AttributeDescriptor attributeProperty = new AttributeDescriptor("documentation",
                    16);
            addProperty(attributeProperty);
        }
        addProperty(new CollectionProperty("voices",
                7,
                new String[] { "Voice" }));
        addProperty(new CollectionProperty("references",
                7,
                new String[] { "Reference" }));
        addProperty(new AttributeDescriptor("transitFrom", 14));
        addProperty(new AttributeDescriptor("transitTo", 14));
        addProperty(new CollectionProperty("pmStatus", 9,
                new String[] { "PMStatus" }));
        addProperty(new CollectionProperty("pmDifficulty", 9,
                new String[] { "PMDifficulty" }));
        addProperty(new CollectionProperty("pmPriority", 9,
                new String[] { "PMPriority" }));
        addProperty(new CollectionProperty("pmVersion", 9,
                new String[] { "PMVersion" }));
        addProperty(new CollectionProperty("pmIteration", 9,
                new String[] { "PMIteration" }));
        addProperty(new CollectionProperty("pmPhase", 9,
                new String[] { "PMPhase" }));
        addProperty(new CollectionProperty("pmDiscipline", 9,
                new String[] { "PMDiscipline" }));
        addProperty(new AttributeDescriptor("pmAuthor", 14));
        addProperty(new AttributeDescriptor("pmCreateDateTime", 14));
        addProperty(new AttributeDescriptor("pmLastModified", 14));
        addProperty(new AttributeDescriptor("userID", 14));
        // The name keeps the capital ID, matching the value of
        // SignalResultProperties.userIdLastNumericValue rather than its field name.
        addProperty(new AttributeDescriptor("userIDLastNumericValue", 5));
        addProperty(
                new CollectionProperty("properties", 7, new String[] { "BPProperty" }));
    }

}
