package app.model;

public class NamespaceAttributeDescriptor extends ClassDescriptor {

    /**
     * Descriptor for XMLNamespaceAttribute, backed by XmlNamespaceAttributeImpl. Its base type
     * name is set to the empty string.
     */
    public NamespaceAttributeDescriptor() {
        super(XmlNamespaceAttributeImpl.class, "XMLNamespaceAttribute", false,
                0, new String[0],
                1, false, new String[0], new String[0],
                false, false, true, false);
        setBaseTypeName("");
        // value accepts four element kinds, while the other references list only a single allowed
        // type.
        addProperty(new ReferenceDefinition("value", 9,
                new String[]{"XMLModelElement", "XMLModelAttribute", "XMLModelText", "ValueSpecification"}));
        // stereotypes passes null where the other references list the type names they allow.
        addProperty(new ReferenceDefinition("stereotypes", 8, null));
        addProperty(new ReferenceDefinition("taggedValues", 10, new String[]{"TaggedValueContainer"}));
        addProperty(new AttributeDefinition("qualityScore", 5));
        addProperty(new AttributeDefinition("qualityReason", 14));
        addProperty(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
        addProperty(new AttributeDefinition("documentation", 16));
        addProperty(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
        addProperty(new ReferenceDefinition("references", 7, new String[]{"Reference"}));
        addProperty(new AttributeDefinition("transitFrom", 14));
        addProperty(new AttributeDefinition("transitTo", 14));
        addProperty(new ReferenceDefinition("pmStatus", 9, new String[]{"PMStatus"}));
        addProperty(new ReferenceDefinition("pmDifficulty", 9, new String[]{"PMDifficulty"}));
        addProperty(new ReferenceDefinition("pmPriority", 9, new String[]{"PMPriority"}));
        addProperty(new ReferenceDefinition("pmVersion", 9, new String[]{"PMVersion"}));
        addProperty(new ReferenceDefinition("pmIteration", 9, new String[]{"PMIteration"}));
        addProperty(new ReferenceDefinition("pmPhase", 9, new String[]{"PMPhase"}));
        addProperty(new ReferenceDefinition("pmDiscipline", 9, new String[]{"PMDiscipline"}));
        addProperty(new AttributeDefinition("pmAuthor", 14));
        addProperty(new AttributeDefinition("pmCreateDateTime", 14));
        addProperty(new AttributeDefinition("pmLastModified", 14));
        addProperty(new AttributeDefinition("userID", 14));
        addProperty(new AttributeDefinition("userIDLastNumericValue", 5));
        // prefix, namespace and schemaLocation are the only properties specific to this type. All
        // three are type 14, like the other string attributes.
        addProperty(new AttributeDefinition("prefix", 14));
        addProperty(new AttributeDefinition("namespace", 14));
        addProperty(new AttributeDefinition("schemaLocation", 14));
    }
}
