package app.model;

/**
 * An object which describes the metadata class for a data type.
 * 
 */
public class XSDataTypeDescriptor extends ClassDescriptor
{
    /**
     * Creates the descriptor and registers the properties of the data type.
     */
    public XSDataTypeDescriptor()
    {
        // Registers the descriptor under the name XSDataType with XSDataTypeProperties as its
        // class. The remaining arguments are positional.
        super(XSDataTypeProperties.class, "XSDataType", false, 1, new String[0], 0, false,
                new String[0], new String[0], false, false, false, false);

        setDefaultValue("");
        // Each definition pairs a property key with a numeric code. Reference definitions also
        // list the accepted target types, and stereotypes passes null for that list.
        addDefinition(new ReferenceDefinition("stereotypes", 8, null));
        addDefinition(new ReferenceDefinition("taggedValues", 10,
                new String[] { "TaggedValueContainer" }));
        addDefinition(new AttributeDefinition("qualityScore", 5));
        addDefinition(new AttributeDefinition("qualityReason", 14));
        addDefinition(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
        addDefinition(new AttributeDefinition("documentation", 16));
        addDefinition(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
        addDefinition(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
        addDefinition(new AttributeDefinition("transitFrom", 14));
        addDefinition(new AttributeDefinition("transitTo", 14));
        addDefinition(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
        addDefinition(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
        addDefinition(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
        addDefinition(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
        addDefinition(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
        addDefinition(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
        addDefinition(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
        addDefinition(new AttributeDefinition("pmAuthor", 14));
        addDefinition(new AttributeDefinition("pmCreateDateTime", 14));
        addDefinition(new AttributeDefinition("pmLastModified", 14));
        // The keys are spelled userID and userIDLastNumericValue here.
        addDefinition(new AttributeDefinition("userID", 14));
        addDefinition(new AttributeDefinition("userIDLastNumericValue", 5));
    }
}
