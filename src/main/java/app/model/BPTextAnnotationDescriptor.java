/*
 * Describes the BPTextAnnotation element type. The super call binds that type name to TextualNode
 * with fixed flags and empty name lists, and the display name becomes Annotation. Each
 * addAttribute call then registers one named property: a ReferenceDefinition carries the type
 * names its target may have, and an AttributeDefinition carries only a name and a numeric code.
 */
package app.model;

public class BPTextAnnotationDescriptor extends ClassDescriptor {

    public BPTextAnnotationDescriptor() {
        super(TextualNode.class, "BPTextAnnotation", false, 0, new String[0],
                0, false, new String[0], new String[0],
                false, true, true, false);
        setDisplayName("Annotation");
        // categories and checkListItems are registered only by this descriptor; categories targets
        // ValueSpecification.
        addAttribute(new ReferenceDefinition("categories", 7,
                new String[]{"ValueSpecification"}));
        addAttribute(new ReferenceDefinition("checkListItems", 10,
                new String[]{"CheckListItemContainer"}));
        // stereotypes passes null where every other reference here passes an array of type names.
        addAttribute(new ReferenceDefinition("stereotypes", 8, null));
        addAttribute(new ReferenceDefinition("taggedValues", 10,
                new String[]{"TaggedValueContainer"}));
        // From stereotypes through userIDLastNumericValue, the names, codes and target lists match
        // the same run in InteractionActorDescriptor and NamespaceAttributeDescriptor.
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
        addAttribute(new ReferenceDefinition("comments", 7,
                new String[]{"Comment"}));
        addAttribute(new AttributeDefinition("documentation", 16));
        addAttribute(new ReferenceDefinition("voices", 7,
                new String[]{"Voice"}));
        addAttribute(new ReferenceDefinition("references", 7,
                new String[]{"Reference"}));
        addAttribute(new AttributeDefinition("transitFrom", 14));
        addAttribute(new AttributeDefinition("transitTo", 14));
        addAttribute(new ReferenceDefinition("pmStatus", 9,
                new String[]{"PMStatus"}));
        addAttribute(new ReferenceDefinition("pmDifficulty", 9,
                new String[]{"PMDifficulty"}));
        addAttribute(new ReferenceDefinition("pmPriority", 9,
                new String[]{"PMPriority"}));
        addAttribute(new ReferenceDefinition("pmVersion", 9,
                new String[]{"PMVersion"}));
        addAttribute(new ReferenceDefinition("pmIteration", 9,
                new String[]{"PMIteration"}));
        addAttribute(new ReferenceDefinition("pmPhase", 9,
                new String[]{"PMPhase"}));
        addAttribute(new ReferenceDefinition("pmDiscipline", 9,
                new String[]{"PMDiscipline"}));
        addAttribute(new AttributeDefinition("pmAuthor", 14));
        addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
        addAttribute(new AttributeDefinition("pmLastModified", 14));
        addAttribute(new AttributeDefinition("userID", 14));
        addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
        // text uses the same code, 16, as documentation.
        addAttribute(new AttributeDefinition("text", 16));
    }
}
