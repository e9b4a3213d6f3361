/*
 * Describes the XSDAny element type. The constructor gives ClassDescriptor the implementing class
 * XsdAnyElement, the type name XSDAny, six type names and several flags, then declares each
 * property the type carries. AttributeDefinition entries give a name and a numeric code;
 * ReferenceDefinition entries also give a list of target type names.
 */
package app.model;

public class XsdAnyMetaType extends ClassDescriptor {
	public XsdAnyMetaType() {
		super(app.model.XsdAnyElement.class, "XSDAny", true, 0,
				new String[] { "XMLModelElement",
                              "XMLModelAttribute",
                              "XMLModelText",
                              "XMLNamespaceAttribute",
                              "ValueSpecification",
                              "XSDAnnotation" }, 1,
				false, new String[] { 
				}, new String[] { 
				}, false, false, true, false);
		setDisplayName("");
		addAttribute(new app.model.AttributeDefinition("import", 1));
        addAttribute(new app.model.AttributeDefinition("importLocation", 14));
        // stereotypes is the only reference declared with a null target list.
        addAttribute(new app.model.ReferenceDefinition("stereotypes", 8, null));
        // ModelElementInfo4 reads this property from Requirement records and walks its TaggedValue
        // children to set its requirement flag.
        addAttribute(new ReferenceDefinition("taggedValues", 10, 
                new String[] { "TaggedValueContainer" }));
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
        // comments, voices and references share code 7, and each has one target type.
        addAttribute(new ReferenceDefinition("comments", 7, 
                new String[] { "Comment" }));
        addAttribute(new AttributeDefinition("documentation", 16));
        addAttribute(new app.model.ReferenceDefinition("voices", 7, new String[] { "Voice"}));
        addAttribute(new app.model.ReferenceDefinition("references", 7, new String[] { "Reference"}));
        addAttribute(new app.model.AttributeDefinition("transitFrom", 14));
        addAttribute(new app.model.AttributeDefinition("transitTo", 14));
        // All seven pm references share code 9, and each names one target type matching the
        // property.
        addAttribute(new app.model.ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
        addAttribute(new app.model.ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
        addAttribute(new app.model.ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
        addAttribute(new app.model.ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
        addAttribute(new app.model.ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
        addAttribute(new app.model.ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
        addAttribute(new app.model.ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
        addAttribute(new app.model.AttributeDefinition("pmAuthor", 14));
        addAttribute(new app.model.AttributeDefinition("pmCreateDateTime", 14));
        addAttribute(new app.model.AttributeDefinition("pmLastModified", 14));
        // userID and userIDLastNumericValue are the property names ModelElementInfo4 reads when it
        // caches an element.
        addAttribute(new app.model.AttributeDefinition("userID", 14));
        addAttribute(new app.model.AttributeDefinition("userIDLastNumericValue", 5));
        addAttribute(new app.model.AttributeDefinition("xsdId", 14));
        // maxOccurs, minOccurs and processContents carry code 5, the same code as qualityScore and
        // userIDLastNumericValue.
        addAttribute(new app.model.AttributeDefinition("maxOccurs", 5));
        addAttribute(new app.model.AttributeDefinition("minOccurs", 5));
        // namespace is the only reference with code 6, and its target ValueSpecification is one of
        // the six type names passed above.
        addAttribute(new app.model.ReferenceDefinition("namespace", 6, new String[] { "ValueSpecification" }));
        addAttribute(new app.model.AttributeDefinition("processContents", 5));
	}
}
