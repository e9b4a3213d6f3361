package app.model;

public class SysMLBindingConnectorDefinition extends ModelContext {

	/**
	 * Definition for SysMLBindingConnector over Property.class, with an empty namespace.
	 */
	public SysMLBindingConnectorDefinition()
	{
		super(Property.class, "SysMLBindingConnector", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, false, false);
		setNamespace("");
		// Allowed end pairs among Attribute and the SysML participant, flow and constraint
		// property kinds. Same-kind pairs pass false and mixed-kind pairs pass true as the first
		// argument.
		add(new WildcardPairMatcher(false, "Attribute", "Attribute", (String)null, (String)null));
		add(new WildcardPairMatcher(true, "Attribute", "SysMLParticipantProperty", (String)null, (String)null));
		add(new WildcardPairMatcher(true, "Attribute", "SysMLFlowProperty", (String)null, (String)null));
		add(new WildcardPairMatcher(true, "Attribute", "SysMLConstraintProperty", (String)null, (String)null));
		add(new WildcardPairMatcher(false, "SysMLParticipantProperty", "SysMLParticipantProperty", (String)null, (String)null));
		add(new WildcardPairMatcher(true, "SysMLParticipantProperty", "SysMLFlowProperty", (String)null, (String)null));
		add(new WildcardPairMatcher(true, "SysMLParticipantProperty", "SysMLConstraintProperty", (String)null, (String)null));
		add(new WildcardPairMatcher(false, "SysMLFlowProperty", "SysMLFlowProperty", (String)null, (String)null));
		add(new WildcardPairMatcher(true, "SysMLFlowProperty", "SysMLConstraintProperty", (String)null, (String)null));
		add(new WildcardPairMatcher(false, "SysMLConstraintProperty", "SysMLConstraintProperty", (String)null, (String)null));
		add(new GeneralizationRule("Attribute"));
		add(new ReferenceDefinition("type", 9, new String[] {
			"Association"
		}));
		add(new ReferenceDefinition("redefinedConnectors", 6, new String[] {
			"Connector"
		}));
		add(new AttributeDefinition("static", 1));
		add(new AttributeDefinition("leaf", 1));
		add(new EnumPropertyDef("visibility", 18, Visibility.PUBLIC));
		// stereotypes is the only reference here with no listed target types.
		add(new ReferenceDefinition("stereotypes", 8, (String[])null));
		add(new ReferenceDefinition("taggedValues", 10, new String[] {
			"TaggedValueContainer"
		}));
		add(new AttributeDefinition("qualityScore", 5));
		add(new AttributeDefinition("qualityReason", 14));
		add(new ReferenceDefinition("comments", 7, new String[] {
			"Comment"
		}));
		add(new AttributeDefinition("documentation", 16));
		add(new ReferenceDefinition("voices", 7, new String[] {
			"Voice"
		}));
		add(new ReferenceDefinition("references", 7, new String[] {
			"Reference"
		}));
		add(new AttributeDefinition("transitFrom", 14));
		add(new AttributeDefinition("transitTo", 14));
		add(new ReferenceDefinition("pmStatus", 9, new String[] {
			"PMStatus"
		}));
		add(new ReferenceDefinition("pmDifficulty", 9, new String[] {
			"PMDifficulty"
		}));
		add(new ReferenceDefinition("pmPriority", 9, new String[] {
			"PMPriority"
		}));
		add(new ReferenceDefinition("pmVersion", 9, new String[] {
			"PMVersion"
		}));
		add(new ReferenceDefinition("pmIteration", 9, new String[] {
			"PMIteration"
		}));
		add(new ReferenceDefinition("pmPhase", 9, new String[] {
			"PMPhase"
		}));
		add(new ReferenceDefinition("pmDiscipline", 9, new String[] {
			"PMDiscipline"
		}));
		add(new AttributeDefinition("pmAuthor", 14));
		add(new AttributeDefinition("pmCreateDateTime", 14));
		add(new AttributeDefinition("pmLastModified", 14));
		add(new AttributeDefinition("userID", 14));
		add(new AttributeDefinition("userIDLastNumericValue", 5));
	}
	
	
	
}
