package app.model;

/**
 * List model element descriptor, holding the attribute descriptors
 * of the related model class.
 */
public class UIListDescriptor extends ClassDescriptor {

    /**
     * Definitions are registered in the order written, each keyed by its name string. Reference
     * definitions also carry the type names of their targets, such as "Comment" or
     * "ValueSpecification". Renaming a definition changes the key under which it is registered.
     */
    public UIListDescriptor() {
        // Registers UIList under the type name "UIList". The remaining flags and empty arrays go
        // to ClassDescriptor unchanged.
        super(UIList.class, "UIList", false, 0, new String[] {}, 0, false,
            new String[] {}, new String[] {}, false, true, true, false);
        // Sets the label shown for this type; the registered type name stays "UIList".
        setDisplayName("List");
        //--------------qualityScore
        addAttributeDefinition(
            new AttributeDefinition("qualityScore", 5));
        //--------------qualityReason
        addAttributeDefinition(
            new AttributeDefinition("qualityReason", 14));
        //--------------comments
        addReferenceDefinition(new ReferenceDefinition("comments",
                7,
                new String[] { "Comment" }));
        //--------------documentation
        addAttributeDefinition(
            new AttributeDefinition("documentation", 16));
        //--------------voices
        addReferenceDefinition(new ReferenceDefinition("voices",
                7,
                new String[] { "Voice" }));
        //--------------references
        addReferenceDefinition(new ReferenceDefinition("references",
                7,
                new String[] { "Reference" }));
        //--------------transitFrom
        addAttributeDefinition(
            new AttributeDefinition("transitFrom", 14));
        //--------------transitTo
        addAttributeDefinition(
            new AttributeDefinition("transitTo", 14));
        //--------------pmStatus
        addReferenceDefinition(new ReferenceDefinition("pmStatus",
                9,
                new String[] { "PMStatus" }));
        //--------------pmDifficulty
        addReferenceDefinition(new ReferenceDefinition("pmDifficulty",
                9,
                new String[] { "PMDifficulty" }));
        //--------------pmPriority
        addReferenceDefinition(new ReferenceDefinition("pmPriority",
                9,
                new String[] { "PMPriority" }));
        //--------------pmVersion
        addReferenceDefinition(new ReferenceDefinition("pmVersion",
                9,
                new String[] { "PMVersion" }));
        //--------------pmIteration
        addReferenceDefinition(new ReferenceDefinition("pmIteration",
                9,
                new String[] { "PMIteration" }));
        //--------------pmPhase
        addReferenceDefinition(new ReferenceDefinition("pmPhase",
                9,
                new String[] { "PMPhase" }));
        //--------------pmDiscipline
        addReferenceDefinition(new ReferenceDefinition("pmDiscipline",
                9,
                new String[] { "PMDiscipline" }));
        //--------------pmAuthor
        addAttributeDefinition(
            new AttributeDefinition("pmAuthor", 14));
        //--------------pmCreateDateTime
        addAttributeDefinition(
            new AttributeDefinition("pmCreateDateTime", 14));
        //--------------pmLastModified
        addAttributeDefinition(
            new AttributeDefinition("pmLastModified", 14));
        //--------------userID
        addAttributeDefinition(
            new AttributeDefinition("userID", 14));
        //--------------userIDLastNumericValue
        addAttributeDefinition(
            new AttributeDefinition("userIDLastNumericValue", 5));
        //--------------horizontalScrollBarPolicy
        addAttributeDefinition(
            new AttributeDefinition("horizontalScrollBarPolicy", 5));
        //--------------verticalScrollBarPolicy
        addAttributeDefinition(
            new AttributeDefinition("verticalScrollBarPolicy", 5));
        //--------------values
        addReferenceDefinition(new ReferenceDefinition("values",
                7,
                new String[] { "ValueSpecification" }));
        //--------------selectedValue
        addAttributeDefinition(
            new AttributeDefinition("selectedValue", 14));
    }
}
