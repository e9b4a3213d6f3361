/*
 * Describes the ORMTypeDef model type: it binds the type to TypeDefinition, sets the display name
 * "TypeDef" and registers its attributes and references in a fixed order. AttributeDefinition
 * entries hold plain values. ReferenceDefinition entries also list the type names they may point
 * to.
 */
package app.model;

public class OrmTypeDefMetadata extends ClassDescriptor {

    public OrmTypeDefMetadata() {
        // Apart from the implementation class and the type name, the constructor arguments are
        // fixed flags, counts and empty name arrays, passed as they stand.
        super(TypeDefinition.class, "ORMTypeDef", false, 1, new String[0], 0, false, new String[0], new String[0], false, false, false, false);
        setDisplayName("TypeDef");
        // This reference passes null for its allowed types, while every other reference here lists
        // exactly one type name.
        addAttribute(new ReferenceDefinition("stereotypes", 8, (String[]) null));
        addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
        addAttribute(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
        addAttribute(new AttributeDefinition("documentation", 16));
        addAttribute(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
        addAttribute(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
        addAttribute(new AttributeDefinition("transitFrom", 14));
        addAttribute(new AttributeDefinition("transitTo", 14));
        // Each of the seven pm references names one target type.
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
        addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
        // The last registration: a reference whose allowed type is ValueSpecification.
        addAttribute(new ReferenceDefinition("parameters", 7, new String[] { "ValueSpecification" }));
    }
}
