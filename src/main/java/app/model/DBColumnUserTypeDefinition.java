package app.model;

/**
 * Descriptor for DBColumnUserType with an empty, non-null category.
 */
public class DBColumnUserTypeDefinition extends ClassDescriptor
{
	
	
	public DBColumnUserTypeDefinition()
	{
		super(DBColumnUserTypeElement.class, "DBColumnUserType", 
				false, 0, new String[] {}, 1, false, new String[] {}, new String[] {}, 
				false, 
				true, false, false);
		
		setCategory("");

		// These are the same twenty properties, in the same order and with the same codes, as
		// BPImplBusinessRuleDefinition.
		addProperty(new AttributeDefinition("qualityScore", 5));

		addProperty(new AttributeDefinition("qualityReason", 14));

		addProperty(new ReferenceDefinition("comments", 7, new String [] {"Comment"}));

		addProperty(new AttributeDefinition("documentation", 16));

		addProperty(new ReferenceDefinition("voices", 7, new String [] {"Voice"}));

		addProperty(new ReferenceDefinition("references", 7, new String [] {"Reference"}));

		addProperty(new AttributeDefinition("transitFrom", 14));

		addProperty(new AttributeDefinition("transitTo", 14));

		addProperty(new ReferenceDefinition("pmStatus", 9, new String [] {"PMStatus"}));

		addProperty(new ReferenceDefinition("pmDifficulty", 9, new String [] {"PMDifficulty"}));

		addProperty(new ReferenceDefinition("pmPriority", 9, new String [] {"PMPriority"}));

		addProperty(new ReferenceDefinition("pmVersion", 9, new String [] {"PMVersion"}));

		addProperty(new ReferenceDefinition("pmIteration", 9, new String [] {"PMIteration"}));

		addProperty(new ReferenceDefinition("pmPhase", 9, new String [] {"PMPhase"}));

		addProperty(new ReferenceDefinition("pmDiscipline", 9, new String [] {"PMDiscipline"}));

		addProperty(new AttributeDefinition("pmAuthor", 14));

		addProperty(new AttributeDefinition("pmCreateDateTime", 14));

		addProperty(new AttributeDefinition("pmLastModified", 14));

		addProperty(new AttributeDefinition("userID", 14));

		addProperty(new AttributeDefinition("userIDLastNumericValue", 5));

		// The two column-specific properties follow the shared ones.
		addProperty(new AttributeDefinition("type", 14));

		addProperty(new AttributeDefinition("dbType", 5));
	}

}
