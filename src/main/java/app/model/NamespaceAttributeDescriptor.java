/*
 * Describes the XMLNamespaceAttribute type bound to XmlNamespaceAttributeImpl. Its addAttribute
 * calls register the shared quality, documentation, transit and project-management properties,
 * then three namespace-specific strings.
 */
package app.model;

public class NamespaceAttributeDescriptor extends ClassDescriptor {

    public NamespaceAttributeDescriptor() {
        super(XmlNamespaceAttributeImpl.class, "XMLNamespaceAttribute", false,
                0, new String[0],
                1, false, new String[0], new String[0],
                false, false, true, false);
        setDisplayName("");
        // value may refer to any of four target types: XMLModelElement, XMLModelAttribute,
        // XMLModelText or ValueSpecification.
        addAttribute(new ReferenceDefinition("value", 9,
                new String[]{"XMLModelElement", "XMLModelAttribute", "XMLModelText", "ValueSpecification"}));
        // From stereotypes through userIDLastNumericValue, the names, codes and targets match
        // BPTextAnnotationDescriptor and InteractionActorDescriptor; stereotypes again passes null
        // for its targets.
        addAttribute(new ReferenceDefinition("stereotypes", 8, null));
        addAttribute(new ReferenceDefinition("taggedValues", 10, new String[]{"TaggedValueContainer"}));
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
        addAttribute(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
        addAttribute(new AttributeDefinition("documentation", 16));
        addAttribute(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
        addAttribute(new ReferenceDefinition("references", 7, new String[]{"Reference"}));
        addAttribute(new AttributeDefinition("transitFrom", 14));
        addAttribute(new AttributeDefinition("transitTo", 14));
        addAttribute(new ReferenceDefinition("pmStatus", 9, new String[]{"PMStatus"}));
        addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[]{"PMDifficulty"}));
        addAttribute(new ReferenceDefinition("pmPriority", 9, new String[]{"PMPriority"}));
        addAttribute(new ReferenceDefinition("pmVersion", 9, new String[]{"PMVersion"}));
        addAttribute(new ReferenceDefinition("pmIteration", 9, new String[]{"PMIteration"}));
        addAttribute(new ReferenceDefinition("pmPhase", 9, new String[]{"PMPhase"}));
        addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[]{"PMDiscipline"}));
        addAttribute(new AttributeDefinition("pmAuthor", 14));
        addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
        addAttribute(new AttributeDefinition("pmLastModified", 14));
        addAttribute(new AttributeDefinition("userID", 14));
        addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
        // prefix, namespace and schemaLocation are registered only here, all with code 14, the
        // code the string-valued pm properties use.
        addAttribute(new AttributeDefinition("prefix", 14));
        addAttribute(new AttributeDefinition("namespace", 14));
        addAttribute(new AttributeDefinition("schemaLocation", 14));
    }
}
