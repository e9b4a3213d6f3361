/*
 * Describes the XSDChoice model type for XsdChoiceElement. It passes fixed settings to
 * ClassDescriptor, then registers attributes and references by name and kind number. It adds
 * import, stereotype, tagged-value and XSD occurrence entries that BrainstormNoteTagMetaclass
 * lacks.
 */
package app.model;

public class XsdChoiceMetaclass extends ClassDescriptor {
    public XsdChoiceMetaclass() {
        // The first name list holds eleven XML and XSD type names, including XSDChoice itself. The
        // boolean after the type name is true and the following int is 1, both differing from
        // BrainstormNoteTagMetaclass.
        super(XsdChoiceElement.class, "XSDChoice", true, 0, new String[] {"XMLModelElement", "XMLModelAttribute", "XMLModelText", "XMLNamespaceAttribute", "ValueSpecification", "XSDAnnotation", "XSDElement", "XSDGroup", "XSDChoice", "XSDSequence", "XSDAny" }, 1, false, new String[] {  }, new String[] {  }, false, false, true, false);
        setDisplayName("");
        addAttribute(new AttributeDefinition("import", 1));
        addAttribute(new AttributeDefinition("importLocation", 14));
        // stereotypes is the only reference here given null instead of a target-name array.
        addAttribute(new ReferenceDefinition("stereotypes", 8, null));
        addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
        addAttribute(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
        addAttribute(new AttributeDefinition("documentation", 16));
        addAttribute(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
        addAttribute(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
        addAttribute(new AttributeDefinition("transitFrom", 14));
        addAttribute(new AttributeDefinition("transitTo", 14));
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
        // xsdId, maxOccurs and minOccurs are specific to this descriptor, and the two occurrence
        // bounds share their kind number with qualityScore.
        addAttribute(new AttributeDefinition("xsdId", 14));
        addAttribute(new AttributeDefinition("maxOccurs", 5));
        addAttribute(new AttributeDefinition("minOccurs", 5));
    }
}
