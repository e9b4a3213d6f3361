/*
 * Describes the InteractionActor element type. It binds the name to InteractionActorElement, with
 * the name list Attribute and Operation, and sets the display name to Actor. It then registers one
 * property per addAttribute call, with a numeric code and, for references, the type names allowed
 * as targets.
 */
package app.model;

public class InteractionActorDescriptor extends ClassDescriptor {

    public InteractionActorDescriptor() {
        super(InteractionActorElement.class, "InteractionActor", true,
                0, new String[]{"Attribute", "Operation"},
                0, false, new String[0], new String[0],
                false, true, false, false);
        setDisplayName("Actor");

        // Visibility:
        addAttribute(new EnumPropertyDef("visibility",
                18, Visibility.VALUES));

        // abstract, leaf and root share code 1, as do active and businessModel below.
        addAttribute(new AttributeDefinition("abstract", 1));

        addAttribute(new AttributeDefinition("leaf", 1));

        addAttribute(new AttributeDefinition("root", 1));

        // stereotypes passes null instead of a target list.
        addAttribute(new ReferenceDefinition("stereotypes", 8, null));
        addAttribute(new ReferenceDefinition("taggedValues", 10, new String[]{"TaggedValueContainer"}));

        // From here to userIDLastNumericValue, the names, codes and targets match the same run in
        // BPTextAnnotationDescriptor and NamespaceAttributeDescriptor.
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

        // active, businessModel and referencedActor are registered only here; referencedActor
        // targets Actor.
        addAttribute(new AttributeDefinition("active", 1));
        addAttribute(new AttributeDefinition("businessModel", 1));
        addAttribute(new ReferenceDefinition("referencedActor", 9,
                new String[]{"Actor"}));
    }
}
