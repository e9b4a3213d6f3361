package app.model;

public class XsdSelectorMetaclass extends ClassDescriptor {
	
	public XsdSelectorMetaclass() {
		// Attribute and reference names below are the same strings as the key constants in
		// ExtendedModelElement4, so a rename must be made in both.
		super(ModelHandle.class, "XSDSelector", true, 0, 
				new String[] {"XMLModelElement", "XMLModelAttribute", "XMLModelText", 
				"XMLNamespaceAttribute", "ValueSpecification", "XSDAnnotation"}, 
				1, false, new String[0], 
				new String[0], 
				false, false, true, false);
		this.setNamespace("");
				
		
		addAttributeDefinition(new AttributeDefinition("import", 1));
		addAttributeDefinition(new AttributeDefinition("importLocation", 14));
		// Each definition's numeric argument is passed on unchanged. Where a type list is given,
		// it names the allowed target types; "stereotypes" passes null instead of a list.
		addReferenceDefinition(new ReferenceDefinition("stereotypes", 8, null));
		addReferenceDefinition(new ReferenceDefinition("taggedValues", 10, new String[] {"TaggedValueContainer"}));
		addAttributeDefinition(new AttributeDefinition("qualityScore", 5));
		addAttributeDefinition(new AttributeDefinition("qualityReason", 14));
		addReferenceDefinition(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
		addAttributeDefinition(new AttributeDefinition("documentation", 16));
		addReferenceDefinition(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
		addReferenceDefinition(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
		addAttributeDefinition(new AttributeDefinition("transitFrom", 14));
		addAttributeDefinition(new AttributeDefinition("transitTo", 14));
		addReferenceDefinition(new ReferenceDefinition("pmStatus", 9, new String[] {"PMStatus"}));
		addReferenceDefinition(new ReferenceDefinition("pmDifficulty", 9, new String[] {"PMDifficulty"}));
		addReferenceDefinition(new ReferenceDefinition("pmPriority", 9, new String[] {"PMPriority"}));
		addReferenceDefinition(new ReferenceDefinition("pmVersion", 9, new String[] {"PMVersion"}));
		addReferenceDefinition(new ReferenceDefinition("pmIteration", 9, new String[] {"PMIteration"}));
		addReferenceDefinition(new ReferenceDefinition("pmPhase", 9, new String[] {"PMPhase"}));
		addReferenceDefinition(new ReferenceDefinition("pmDiscipline", 9, new String[] {"PMDiscipline"}));
		addAttributeDefinition(new AttributeDefinition("pmAuthor", 14));
		addAttributeDefinition(new AttributeDefinition("pmCreateDateTime", 14));
		addAttributeDefinition(new AttributeDefinition("pmLastModified", 14));
		addAttributeDefinition(new AttributeDefinition("userID", 14));
		addAttributeDefinition(new AttributeDefinition("userIDLastNumericValue", 5));
		// xsdId and xpath back setXsdId/getXsdId and setXpath/getXpath, which have no key
		// constants.
		addAttributeDefinition(new AttributeDefinition("xsdId", 14));
		addAttributeDefinition(new AttributeDefinition("xpath", 14));
	}
}
