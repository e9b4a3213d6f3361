package app.model;

/**
 * This descriptor defines the FactRole type for FactRoleImpl. Reference properties list their
 * allowed target type names in the string array. Properties sharing a numeric argument are
 * declared alike, for example comments, voices and references all use 7.
 */
public class FactRoleMetadata extends ClassDescriptor {

    public FactRoleMetadata() {
        super(FactRoleImpl.class, "FactRole", false, 0,
        		new String[] { }, 1, false, new String[] { }, new String[] { }, false, false, false,
						false);
        // The name given here matches the type name passed to super.
        setName("FactRole");

        addProperty(new AttributeDefinition("qualityScore",
                5));
        addProperty(new AttributeDefinition("qualityReason",
                14));
        addProperty(new ReferenceDefinition("comments",
                7, new String[] { "Comment" }));
        addProperty(new AttributeDefinition("documentation",
                16));
        addProperty(new ReferenceDefinition("voices",
                7, new String[] { "Voice" }));
        addProperty(new ReferenceDefinition("references",
                7, new String[] { "Reference" }));

        addProperty(new AttributeDefinition("transitFrom",
                14));
        addProperty(new AttributeDefinition("transitTo",
                14));
        addProperty(new ReferenceDefinition("pmStatus",
                9, new String[] { "PMStatus" }));
        addProperty(new ReferenceDefinition("pmDifficulty",
                9, new String[] { "PMDifficulty" }));
        addProperty(new ReferenceDefinition("pmPriority",
                9, new String[] { "PMPriority" }));
        addProperty(new ReferenceDefinition("pmVersion",
                9, new String[] { "PMVersion" }));
        addProperty(new ReferenceDefinition("pmIteration",
                9, new String[] { "PMIteration" }));
        addProperty(new ReferenceDefinition("pmPhase",
                9, new String[] { "PMPhase" }));
        addProperty(new ReferenceDefinition("pmDiscipline",
                9, new String[] { "PMDiscipline" }));
        addProperty(new AttributeDefinition("pmAuthor",
                14));
        addProperty(new AttributeDefinition("pmCreateDateTime",
                14));
        addProperty(new AttributeDefinition("pmLastModified",
                14));
        addProperty(new AttributeDefinition("userID",
                14));
        addProperty(new AttributeDefinition("userIDLastNumericValue",
                5));
        addProperty(new AttributeDefinition("quantificationType",
                5));
        addProperty(new AttributeDefinition("quantificationNumber",
                5));
        addProperty(new AttributeDefinition("quantificationToNumber",
                5));
        addProperty(new ReferenceDefinition("term",
                10, new String[] { "Term" }));

    }
}
