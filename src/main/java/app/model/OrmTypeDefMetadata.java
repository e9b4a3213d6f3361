package app.model;

/**
 * Describes TypeDefinition to the metadata layer; each property name is registered with a numeric
 * kind code, and the names match the keys declared in UmlElementModel.
 */
public class OrmTypeDefMetadata extends ClassDescriptor {

    public OrmTypeDefMetadata() {
        // The super arguments are positional; the type is registered as "ORMTypeDef" here and then
        // given the type name "TypeDef".
        super(TypeDefinition.class, "ORMTypeDef", false, 1, new String[0], 0, false, new String[0], new String[0], false, false, false, false);
        setTypeName("TypeDef");
        // Unlike the other references, stereotypes is registered with no allowed type names.
        addProperty(new ReferenceDefinition("stereotypes", 8, (String[]) null));
        addProperty(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));
        addProperty(new AttributeDefinition("qualityScore", 5));
        addProperty(new AttributeDefinition("qualityReason", 14));
        addProperty(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
        addProperty(new AttributeDefinition("documentation", 16));
        addProperty(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
        addProperty(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
        addProperty(new AttributeDefinition("transitFrom", 14));
        addProperty(new AttributeDefinition("transitTo", 14));
        addProperty(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
        addProperty(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
        addProperty(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
        addProperty(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
        addProperty(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
        addProperty(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
        addProperty(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
        addProperty(new AttributeDefinition("pmAuthor", 14));
        addProperty(new AttributeDefinition("pmCreateDateTime", 14));
        addProperty(new AttributeDefinition("pmLastModified", 14));
        addProperty(new AttributeDefinition("userID", 14));
        addProperty(new AttributeDefinition("userIDLastNumericValue", 5));
        addProperty(new ReferenceDefinition("parameters", 7, new String[] { "ValueSpecification" }));
    }
}
