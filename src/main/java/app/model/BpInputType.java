package app.model;

public class BpInputType extends ClassDescriptor {
    
    /**
     * Descriptor named BPInput for InputElement objects. New instances are named Input by default.
     */
    public BpInputType() {
        super(
            InputElement.class,
            "BPInput",
            false,
            0,
            new String[] {},
            1,
            false,
            new String[] {},
            new String[] {},
            false, false,
            true,
            false
        );
        
        setDefaultName("Input");
        // These definitions repeat BmmBusinessProcessType's shared names with the same codes and
        // type lists, but leave out stereotypes, taggedValues and diagramId.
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
        // inputs is the one definition not shared with BmmBusinessProcessType. It accepts BPGroup,
        // BPTextAnnotation and BPDataObject.
        addDefinition(new ReferenceDefinition("inputs", 6, new String[] { "BPGroup", "BPTextAnnotation", "BPDataObject" }));
        
    }
}
