package app.model;

/**
 * Descriptor for BPTextAnnotation, backed by TextualNode, with Annotation as its base type.
 */
public class BPTextAnnotationDescriptor extends ClassDescriptor {

    public BPTextAnnotationDescriptor() {
        super(TextualNode.class, "BPTextAnnotation", false, 0, new String[0],
                0, false, new String[0], new String[0],
                false, true, true, false);
        setBaseTypeName("Annotation");
        // categories and checkListItems come before the shared property block. categories holds
        // ValueSpecification entries.
        addProperty(new ReferenceDefinition("categories", 7,
                new String[]{"ValueSpecification"}));
        addProperty(new ReferenceDefinition("checkListItems", 10,
                new String[]{"CheckListItemContainer"}));
        // stereotypes passes null instead of a list of allowed type names.
        addProperty(new ReferenceDefinition("stereotypes", 8, null));
        addProperty(new ReferenceDefinition("taggedValues", 10,
                new String[]{"TaggedValueContainer"}));
        // From qualityScore through userIDLastNumericValue the list matches the other descriptors.
        addProperty(new AttributeDefinition("qualityScore", 5));
        addProperty(new AttributeDefinition("qualityReason", 14));
        addProperty(new ReferenceDefinition("comments", 7,
                new String[]{"Comment"}));
        addProperty(new AttributeDefinition("documentation", 16));
        addProperty(new ReferenceDefinition("voices", 7,
                new String[]{"Voice"}));
        addProperty(new ReferenceDefinition("references", 7,
                new String[]{"Reference"}));
        addProperty(new AttributeDefinition("transitFrom", 14));
        addProperty(new AttributeDefinition("transitTo", 14));
        addProperty(new ReferenceDefinition("pmStatus", 9,
                new String[]{"PMStatus"}));
        addProperty(new ReferenceDefinition("pmDifficulty", 9,
                new String[]{"PMDifficulty"}));
        addProperty(new ReferenceDefinition("pmPriority", 9,
                new String[]{"PMPriority"}));
        addProperty(new ReferenceDefinition("pmVersion", 9,
                new String[]{"PMVersion"}));
        addProperty(new ReferenceDefinition("pmIteration", 9,
                new String[]{"PMIteration"}));
        addProperty(new ReferenceDefinition("pmPhase", 9,
                new String[]{"PMPhase"}));
        addProperty(new ReferenceDefinition("pmDiscipline", 9,
                new String[]{"PMDiscipline"}));
        addProperty(new AttributeDefinition("pmAuthor", 14));
        addProperty(new AttributeDefinition("pmCreateDateTime", 14));
        addProperty(new AttributeDefinition("pmLastModified", 14));
        addProperty(new AttributeDefinition("userID", 14));
        addProperty(new AttributeDefinition("userIDLastNumericValue", 5));
        // text is type 16, like documentation, not the 14 used by the other string attributes.
        addProperty(new AttributeDefinition("text", 16));
    }
}
