package app.model;

/**
 * Descriptor for BPImplBusinessRule in the Implementation category.
 */
public class BPImplBusinessRuleDefinition extends ClassDescriptor
{

    public BPImplBusinessRuleDefinition()
    {
        super(WorkItem59.class, "BPImplBusinessRule", false, 0, new String[0], 1, false, 
        	new String [] {}, new String[] {}, false, 
        		false, true, false);
        
        setCategory("Implementation");

		// These are the same twenty properties, in the same order and with the same codes, that
		// DBColumnUserTypeDefinition registers first.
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
    }

}
