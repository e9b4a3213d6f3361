package app.model;

/**
 * Describes the properties of an association end for ModelProperty2. Each entry pairs a property
 * name with a numeric type code. Reference entries also list the element types they may point to.
 */
public class AssociationEndPropertyStrings extends ClassDescriptor {

	public AssociationEndPropertyStrings() {
		super(ModelProperty2.class, "AssociationEndPropertyStrings", false, 
			0, new String[]{}, 1, false, new String[]{}, 
			new String[]{}, false, false, false, false);

		// The parent name is set to empty before any property is added.
		super.setParentName("");
		// Properties are registered in the order written here, and each numeric code is passed on
		// unchanged.
		addProperty(new AttributeDefinition("qualityScore", 5));
		addProperty(new AttributeDefinition("qualityReason", 14));
		addProperty(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
		addProperty(new AttributeDefinition("documentation", 16));
		addProperty(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
		addProperty(new ReferenceDefinition("references", 7, new String[]{"Reference"}));
		
		addProperty(new AttributeDefinition("transitFrom", 14));

		addProperty(new AttributeDefinition("transitTo", 14));

		addProperty(new ReferenceDefinition("pmStatus", 9, new String[]{"PMStatus"}));

		addProperty(new ReferenceDefinition("pmDifficulty", 9, new String[]{"PMDifficulty"}));

		addProperty(new ReferenceDefinition("pmPriority", 9, new String[]{"PMPriority"}));

		addProperty(new ReferenceDefinition("pmVersion", 9, new String[]{"PMVersion"}));

		addProperty(new ReferenceDefinition("pmIteration", 9, new String[]{"PMIteration"}));

		addProperty(new ReferenceDefinition("pmPhase", 9, new String[]{"PMPhase"}));

		addProperty(new ReferenceDefinition("pmDiscipline", 9, new String[]{"PMDiscipline"}));

		addProperty(new AttributeDefinition("pmAuthor", 14));

		addProperty(new AttributeDefinition("pmCreateDateTime", 14));

		addProperty(new AttributeDefinition("pmLastModified", 14));

		addProperty(new AttributeDefinition("userID", 14));

		addProperty(new AttributeDefinition("userIDLastNumericValue", 5));

		addProperty(new AttributeDefinition("subsetsProperty", 14));

		addProperty(new AttributeDefinition("union", 1));

		addProperty(new AttributeDefinition("bag", 1));

		addProperty(new AttributeDefinition("sequence", 1));
		// "redefines" is the only reference here whose target type is AssociationEnd itself.
		addProperty(new ReferenceDefinition("redefines", 9, new String[]{"AssociationEnd"}));
	}
}
