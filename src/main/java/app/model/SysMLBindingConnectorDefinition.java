/*
 * Describes the SysMLBindingConnector link type: which element kinds it may connect, its
 * generalization rule and its attributes, all set in the constructor.
 */
package app.model;

public class SysMLBindingConnectorDefinition extends LinkClassDescriptor {

	public SysMLBindingConnectorDefinition()
	{
		// Registers the link with Property.class and the name "SysMLBindingConnector"; the
		// remaining numeric and flag arguments are passed as fixed values.
		super(Property.class, "SysMLBindingConnector", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, false, false);
		setDisplayName("");
		// Ten rules cover every unordered pair of Attribute, SysMLParticipantProperty,
		// SysMLFlowProperty and SysMLConstraintProperty: the first flag is false for the four
		// same-kind pairs and true for the six mixed pairs, and no extra name lists are given.
		addConnectionRule(new WildcardPairMatcher(false, "Attribute", "Attribute", (String[])null, (String[])null));
		addConnectionRule(new WildcardPairMatcher(true, "Attribute", "SysMLParticipantProperty", (String[])null, (String[])null));
		addConnectionRule(new WildcardPairMatcher(true, "Attribute", "SysMLFlowProperty", (String[])null, (String[])null));
		addConnectionRule(new WildcardPairMatcher(true, "Attribute", "SysMLConstraintProperty", (String[])null, (String[])null));
		addConnectionRule(new WildcardPairMatcher(false, "SysMLParticipantProperty", "SysMLParticipantProperty", (String[])null, (String[])null));
		addConnectionRule(new WildcardPairMatcher(true, "SysMLParticipantProperty", "SysMLFlowProperty", (String[])null, (String[])null));
		addConnectionRule(new WildcardPairMatcher(true, "SysMLParticipantProperty", "SysMLConstraintProperty", (String[])null, (String[])null));
		addConnectionRule(new WildcardPairMatcher(false, "SysMLFlowProperty", "SysMLFlowProperty", (String[])null, (String[])null));
		addConnectionRule(new WildcardPairMatcher(true, "SysMLFlowProperty", "SysMLConstraintProperty", (String[])null, (String[])null));
		addConnectionRule(new WildcardPairMatcher(false, "SysMLConstraintProperty", "SysMLConstraintProperty", (String[])null, (String[])null));
		// The single generalization rule names Attribute.
		addGeneralizationRule(new GeneralizationRule("Attribute"));
		// Reference attributes list the element type names they accept, for example type accepts
		// Association and redefinedConnectors accepts Connector.
		addAttribute(new ReferenceDefinition("type", 9, new String[] {
			"Association"
		}));
		addAttribute(new ReferenceDefinition("redefinedConnectors", 6, new String[] {
			"Connector"
		}));
		// Plain attributes take only a name and a numeric argument.
		addAttribute(new AttributeDefinition("static", 1));
		addAttribute(new AttributeDefinition("leaf", 1));
		// visibility draws its allowed values from Visibility.VALUES.
		addAttribute(new EnumPropertyDef("visibility", 18, Visibility.VALUES));
		// stereotypes is given no type-name list.
		addAttribute(new ReferenceDefinition("stereotypes", 8, (String[])null));
		addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] {
			"TaggedValueContainer"
		}));
		addAttribute(new AttributeDefinition("qualityScore", 5));
		addAttribute(new AttributeDefinition("qualityReason", 14));
		addAttribute(new ReferenceDefinition("comments", 7, new String[] {
			"Comment"
		}));
		addAttribute(new AttributeDefinition("documentation", 16));
		addAttribute(new ReferenceDefinition("voices", 7, new String[] {
			"Voice"
		}));
		addAttribute(new ReferenceDefinition("references", 7, new String[] {
			"Reference"
		}));
		addAttribute(new AttributeDefinition("transitFrom", 14));
		addAttribute(new AttributeDefinition("transitTo", 14));
		// Each of the pm reference attributes accepts exactly one type of the matching name, such
		// as PMStatus for pmStatus.
		addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] {
			"PMStatus"
		}));
		addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] {
			"PMDifficulty"
		}));
		addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] {
			"PMPriority"
		}));
		addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] {
			"PMVersion"
		}));
		addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] {
			"PMIteration"
		}));
		addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] {
			"PMPhase"
		}));
		addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] {
			"PMDiscipline"
		}));
		// pmAuthor through userID share the numeric argument 14, while userIDLastNumericValue uses
		// 5, as qualityScore does.
		addAttribute(new AttributeDefinition("pmAuthor", 14));
		addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
		addAttribute(new AttributeDefinition("pmLastModified", 14));
		addAttribute(new AttributeDefinition("userID", 14));
		addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
	}
	
	
	
}
