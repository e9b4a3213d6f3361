package app.model;

public class BmmBusinessProcessType extends ClassDescriptor {
    
    /**
     * Descriptor named BMMBusinessProcess for ProcessElement8 objects. Its property names equal
     * the string constants in BusinessProcessProperties.
     */
    public BmmBusinessProcessType() {
        super(
            ProcessElement8.class,
            "BMMBusinessProcess",
            true,
            0,
            new String[] {},
            0,
            true,
            new String[] { "BusinessProcessDiagram" },
            new String[] { "BusinessProcessDiagram" },
            false, true,
            true,
            false
        );
        
        // New instances get Process as their default name.
        setDefaultName("Process");
        // stereotypes passes null for its type list, while the other references name their allowed
        // types, such as TaggedValueContainer.
        addDefinition(new ReferenceDefinition("stereotypes", 8, null));
        addDefinition(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));
        // From here on, names, numeric codes and type lists match BpInputType's definitions, so
        // keep both in step.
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
        addDefinition(new AttributeDefinition("userID", 14));
        addDefinition(new AttributeDefinition("userIDLastNumericValue", 5));
        // diagramId is registered here but not in BpInputType.
        addDefinition(new AttributeDefinition("diagramId", 14));
    }
}
