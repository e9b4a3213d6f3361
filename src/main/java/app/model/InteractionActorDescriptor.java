package app.model;

public class InteractionActorDescriptor extends ClassDescriptor {

    /**
     * Descriptor for InteractionActor, backed by AssociationEndData, with Actor as its base type.
     * It lists Attribute and Operation as its type names.
     */
    public InteractionActorDescriptor() {
        super(AssociationEndData.class, "InteractionActor", true,
                0, new String[]{"Attribute", "Operation"},
                0, false, new String[0], new String[0],
                false, true, false, false);
        setBaseTypeName("Actor");

        // Visibility:
        addProperty(new EnumPropertyDef("visibility",
                18, Visibility.DEFAULT));

        // abstract, leaf, root, active and businessModel all use type 1.
        addProperty(new AttributeDefinition("abstract", 1));

        addProperty(new AttributeDefinition("leaf", 1));

        addProperty(new AttributeDefinition("root", 1));

        // stereotypes passes null instead of a list of allowed type names.
        addProperty(new ReferenceDefinition("stereotypes", 8, null));
        addProperty(new ReferenceDefinition("taggedValues", 10, new String[]{"TaggedValueContainer"}));

        // From here through userIDLastNumericValue the list matches the other descriptors, so keep
        // it in step with ModelPropertyAccessors.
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

        addProperty(new AttributeDefinition("active", 1));
        addProperty(new AttributeDefinition("businessModel", 1));
        // Type 9, the same as the PM references, limited to Actor.
        addProperty(new ReferenceDefinition("referencedActor", 9,
                new String[]{"Actor"}));
    }
}
