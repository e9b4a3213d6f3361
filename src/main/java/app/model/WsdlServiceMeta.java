package app.model;

/**
 * Describes the "WSDLService" model type: the child type names it accepts and the properties
 * registered below.
 */
public class WsdlServiceMeta extends ClassDescriptor {
    public WsdlServiceMeta() {
        super(RdSectionHandler.class, "WSDLService", true, 0, new String[] {"XMLModelElement", "XMLModelAttribute", "XMLModelText", "XMLNamespaceAttribute", "ValueSpecification", "WSDLDocumentation", "WSDLPort"}, 1, false, new String[0], new String[0], false, false, true, false);
        setLabel("");
        addProperty(new AttributeDefinition("import", 1));
        addProperty(new AttributeDefinition("importLocation", 14));
        // Reference definitions name the type each target must have. "stereotypes" passes null
        // instead of a type list.
        addProperty(new ReferenceDefinition("stereotypes", 8, null));
        addProperty(new ReferenceDefinition("taggedValues", 10, new String[] {"TaggedValueContainer"}));
        addProperty(new AttributeDefinition("qualityScore", 5));
        addProperty(new AttributeDefinition("qualityReason", 14));
        addProperty(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
        addProperty(new AttributeDefinition("documentation", 16));
        addProperty(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
        addProperty(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
        addProperty(new AttributeDefinition("transitFrom", 14));
        addProperty(new AttributeDefinition("transitTo", 14));
        addProperty(new ReferenceDefinition("pmStatus", 9, new String[] {"PMStatus"}));
        addProperty(new ReferenceDefinition("pmDifficulty", 9, new String[] {"PMDifficulty"}));
        addProperty(new ReferenceDefinition("pmPriority", 9, new String[] {"PMPriority"}));
        addProperty(new ReferenceDefinition("pmVersion", 9, new String[] {"PMVersion"}));
        addProperty(new ReferenceDefinition("pmIteration", 9, new String[] {"PMIteration"}));
        addProperty(new ReferenceDefinition("pmPhase", 9, new String[] {"PMPhase"}));
        addProperty(new ReferenceDefinition("pmDiscipline", 9, new String[] {"PMDiscipline"}));
        addProperty(new AttributeDefinition("pmAuthor", 14));
        addProperty(new AttributeDefinition("pmCreateDateTime", 14));
        addProperty(new AttributeDefinition("pmLastModified", 14));
        addProperty(new AttributeDefinition("userID", 14));
        // Property names here must match the names used to look up property values, such as
        // "stereotypes".
        addProperty(new AttributeDefinition("userIDLastNumericValue", 5));
    }
}
