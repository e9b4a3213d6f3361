/*
 * Registers the "WSDLService" model type with the metadata layer. The constructor hands
 * ClassDescriptor its handler class, type name, related type names and positional settings. It
 * then registers each attribute and reference by name, together with a numeric kind, one
 * addAttribute call at a time.
 */
package app.model;

public class WsdlServiceMeta extends ClassDescriptor {
    public WsdlServiceMeta() {
        // The first string array names the related model types; the remaining arguments are
        // positional ClassDescriptor settings.
        super(RdSectionHandler.class, "WSDLService", true, 0, new String[] {"XMLModelElement", "XMLModelAttribute", "XMLModelText", "XMLNamespaceAttribute", "ValueSpecification", "WSDLDocumentation", "WSDLPort"}, 1, false, new String[0], new String[0], false, false, true, false);
        setDisplayName("");
        addAttribute(new AttributeDefinition("import", 1));
        addAttribute(new AttributeDefinition("importLocation", 14));
        // stereotypes is the only reference registered with a null type list; every other
        // reference names its allowed target types.
        addAttribute(new ReferenceDefinition("stereotypes", 8, null));
        addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] {"TaggedValueContainer"}));
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
        addAttribute(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
        addAttribute(new AttributeDefinition("documentation", 16));
        addAttribute(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
        addAttribute(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
        addAttribute(new AttributeDefinition("transitFrom", 14));
        addAttribute(new AttributeDefinition("transitTo", 14));
        // Each PM reference is restricted to exactly one named target type.
        addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] {"PMStatus"}));
        addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] {"PMDifficulty"}));
        addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] {"PMPriority"}));
        addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] {"PMVersion"}));
        addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] {"PMIteration"}));
        addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] {"PMPhase"}));
        addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] {"PMDiscipline"}));
        addAttribute(new AttributeDefinition("pmAuthor", 14));
        addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
        addAttribute(new AttributeDefinition("pmLastModified", 14));
        addAttribute(new AttributeDefinition("userID", 14));
        addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
    }
}
