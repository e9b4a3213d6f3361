package app.model;

/**
 * Describes the XSDChoice metaclass: its instance class, the metaclass names it lists, and its
 * registered properties.
 */
public class XsdChoiceMetaclass extends ClassDescriptor {
    public XsdChoiceMetaclass() {
        // XSDChoice appears in its own name list, beside XSDSequence, XSDGroup and XSDElement, so
        // the list admits nested choices.
        super(ModelContainer2.class, "XSDChoice", true, 0, new String[] {"XMLModelElement", "XMLModelAttribute", "XMLModelText", "XMLNamespaceAttribute", "ValueSpecification", "XSDAnnotation", "XSDElement", "XSDGroup", "XSDChoice", "XSDSequence", "XSDAny" }, 1, false, new String[] {  }, new String[] {  }, false, false, true, false);
        setCategory("");
        // The numeric arguments are passed to each definition unchanged; equal numbers recur
        // across properties and metaclasses.
        addProperty(new AttributeDefinition("import", 1));
        addProperty(new AttributeDefinition("importLocation", 14));
        addProperty(new ReferenceDefinition("stereotypes", 8, null));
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
        addProperty(new AttributeDefinition("xsdId", 14));
        // maxOccurs and minOccurs take the same number as qualityScore and userIDLastNumericValue.
        addProperty(new AttributeDefinition("maxOccurs", 5));
        addProperty(new AttributeDefinition("minOccurs", 5));
    }
}
