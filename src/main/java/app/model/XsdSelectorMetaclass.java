/*
 * Metaclass descriptor for XSD selector elements backed by ModelHandle. The constructor passes
 * fixed settings, including six class names, to ClassDescriptor, then registers attributes in the
 * order of the addAttribute calls. Plain attributes take a name and a numeric type code; reference
 * attributes also take an array of class names.
 */
package app.model;

public class XsdSelectorMetaclass extends ClassDescriptor {
	
	public XsdSelectorMetaclass() {
		super(ModelHandle.class, "XSDSelector", true, 0, 
				new String[] {"XMLModelElement", "XMLModelAttribute", "XMLModelText", 
				"XMLNamespaceAttribute", "ValueSpecification", "XSDAnnotation"}, 
				1, false, new String[0], 
				new String[0], 
				false, false, true, false);
		this.setDisplayName("");
				
		
		// Names repeat the strings of ExtendedModelElement4's key constants where both exist, such
		// as "userID"; renaming one side without the other leaves them out of step.
		addAttribute(new AttributeDefinition("import", 1));
		addAttribute(new AttributeDefinition("importLocation", 14));
		// stereotypes is the only reference here given null instead of a class-name array.
		addAttribute(new ReferenceDefinition("stereotypes", 8, null));
		addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] {"TaggedValueContainer"}));
		addAttribute(new AttributeDefinition("qualityScore", 5));
		addAttribute(new AttributeDefinition("qualityReason", 14));
		// comments, voices and references share type code 7, and each names one class.
		addAttribute(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
		addAttribute(new AttributeDefinition("documentation", 16));
		addAttribute(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
		addAttribute(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
		addAttribute(new AttributeDefinition("transitFrom", 14));
		addAttribute(new AttributeDefinition("transitTo", 14));
		// All seven project-management references share type code 9, and each names its own class.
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
		// xsdId and xpath have no key constants but carry the same names as the setXsdId and
		// setXpath accessors of ExtendedModelElement4.
		addAttribute(new AttributeDefinition("xsdId", 14));
		addAttribute(new AttributeDefinition("xpath", 14));
	}
}
