/*
 * Registers the metadata for the "BMMBusinessProcess" model type: it binds the type name to
 * ProcessElement8, sets the display name "Process", and declares the attributes such an element
 * carries. Attribute order follows the order of the addAttribute calls.
 */
package app.model;

public class BmmBusinessProcessType extends ClassDescriptor {
    
    public BmmBusinessProcessType() {
        // The positional flags and counts go to ClassDescriptor unchanged;
        // "BusinessProcessDiagram" appears in both diagram-name arrays.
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
        
        setDisplayName("Process");
        // stereotypes gets null for its allowed types, while the other references list the type
        // names they may point to, such as TaggedValueContainer.
        addAttribute(new ReferenceDefinition("stereotypes", 8, null));
        addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
        addAttribute(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
        addAttribute(new AttributeDefinition("documentation", 16));
        addAttribute(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
        addAttribute(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
        addAttribute(new AttributeDefinition("transitFrom", 14));
        addAttribute(new AttributeDefinition("transitTo", 14));
        // The seven pm references share one numeric code, and each names a single PM type.
        addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
        addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
        addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
        addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
        addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
        addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
        addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
        addAttribute(new AttributeDefinition("pmAuthor", 14));
        addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
        addAttribute(new AttributeDefinition("pmLastModified", 14));
        addAttribute(new AttributeDefinition("userID", 14));
        // These names match keys in BusinessProcessProperties, for example
        // USER_ID_LAST_NUMERIC_VALUE.
        addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
        addAttribute(new AttributeDefinition("diagramId", 14));
    }
}
