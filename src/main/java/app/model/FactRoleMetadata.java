/*
 * Describes the FactRole model type to the metadata layer. The constructor hands FactRoleImpl and
 * the name "FactRole" to ClassDescriptor, sets the same display name, and then registers the
 * type's attributes one after another. Plain values are AttributeDefinition entries, which carry a
 * name and a numeric code. Links to other model types are ReferenceDefinition entries, which also
 * name the target type.
 */
package app.model;

public class FactRoleMetadata extends ClassDescriptor {

    public FactRoleMetadata() {
        // The superclass takes the implementation class and type name, followed by boolean,
        // integer and empty string-array arguments whose meaning is defined by ClassDescriptor.
        super(FactRoleImpl.class, "FactRole", false, 0,
        		new String[] { }, 1, false, new String[] { }, new String[] { }, false, false, false,
						false);
        setDisplayName("FactRole");

        // Attributes are added in source order, so moving a line changes the order in which the
        // descriptor holds them.
        addAttribute(new AttributeDefinition("qualityScore",
                5));
        addAttribute(new AttributeDefinition("qualityReason",
                14));
        // Reference entries add an array of target type names, and here every array holds exactly
        // one name.
        addAttribute(new ReferenceDefinition("comments",
                7, new String[] { "Comment" }));
        addAttribute(new AttributeDefinition("documentation",
                16));
        addAttribute(new ReferenceDefinition("voices",
                7, new String[] { "Voice" }));
        addAttribute(new ReferenceDefinition("references",
                7, new String[] { "Reference" }));

        addAttribute(new AttributeDefinition("transitFrom",
                14));
        addAttribute(new AttributeDefinition("transitTo",
                14));
        addAttribute(new ReferenceDefinition("pmStatus",
                9, new String[] { "PMStatus" }));
        addAttribute(new ReferenceDefinition("pmDifficulty",
                9, new String[] { "PMDifficulty" }));
        addAttribute(new ReferenceDefinition("pmPriority",
                9, new String[] { "PMPriority" }));
        addAttribute(new ReferenceDefinition("pmVersion",
                9, new String[] { "PMVersion" }));
        addAttribute(new ReferenceDefinition("pmIteration",
                9, new String[] { "PMIteration" }));
        addAttribute(new ReferenceDefinition("pmPhase",
                9, new String[] { "PMPhase" }));
        addAttribute(new ReferenceDefinition("pmDiscipline",
                9, new String[] { "PMDiscipline" }));
        addAttribute(new AttributeDefinition("pmAuthor",
                14));
        addAttribute(new AttributeDefinition("pmCreateDateTime",
                14));
        addAttribute(new AttributeDefinition("pmLastModified",
                14));
        addAttribute(new AttributeDefinition("userID",
                14));
        addAttribute(new AttributeDefinition("userIDLastNumericValue",
                5));
        addAttribute(new AttributeDefinition("quantificationType",
                5));
        addAttribute(new AttributeDefinition("quantificationNumber",
                5));
        addAttribute(new AttributeDefinition("quantificationToNumber",
                5));
        // term is the only reference registered with code 10, where the earlier references use 7
        // or 9.
        addAttribute(new ReferenceDefinition("term",
                10, new String[] { "Term" }));

    }
}
