/*
 * Descriptor for the "DBUniqueConstraintDomain" kind, tied to ConnectorDiagramNode. It registers
 * the ElementProperties keys in that interface's order, from qualityScore to
 * userIDLastNumericValue, leaving out only the two error keys. Plain values use
 * AttributeDefinition and lists use ReferenceDefinition, and a final "columns" reference names
 * "DBColumnDomain".
 */
package app.model;

public class UniqueConstraintDomain extends ClassDescriptor{
	public UniqueConstraintDomain() {
		// The flags, counts and empty name arrays are positional ClassDescriptor arguments; their
		// order must match the superclass constructor.
		super(
			app.model.ConnectorDiagramNode.class,
			"DBUniqueConstraintDomain",
			false,0,new String[]{},0,false,new String[]{},new String[]{},false,true,false,false
		);
		
		
		// The description is set to an empty string.
		setDescription(
			""
		);
		addAttribute(new AttributeDefinition(
			ElementProperties.qualityScoreKey
			,5
		));
		addAttribute(new AttributeDefinition(
			ElementProperties.qualityReasonKey
			,14
		));
		// Each ReferenceDefinition takes a key, a code and a one-name array. Code 7 is used for
		// comments, voices and references, 9 for the seven project-management keys, and 6 only for
		// columns.
		addAttribute(new ReferenceDefinition(
			ElementProperties.commentsKey,
			7,
			new String[]{
				"Comment"
			}
		));
		addAttribute(new AttributeDefinition(
			ElementProperties.documentationKey,
			16
		));
		addAttribute(new ReferenceDefinition(
			ElementProperties.voicesKey,
			7,
			new String[]{
				"Voice"
			}
		));
		addAttribute(new ReferenceDefinition(
			ElementProperties.referencesKey,
			7,
			new String[]{
				"Reference"
			}
		));
		
		addAttribute(new AttributeDefinition(
			ElementProperties.transitFromKey,
			14
		));
		addAttribute(new AttributeDefinition(
			ElementProperties.transitToKey,
			14
		));
		
		addAttribute(new ReferenceDefinition(
			ElementProperties.pmStatusKey,
			9,
			new String[]{
				"PMStatus"
			}
		));
		addAttribute(new ReferenceDefinition(
			ElementProperties.pmDifficultyKey,
			9,
			new String[]{
				"PMDifficulty"
			}
		));
		addAttribute(new ReferenceDefinition(
			ElementProperties.pmPriorityKey,
			9,
			new String[]{
				"PMPriority"
			}
		));
		addAttribute(new ReferenceDefinition(
			ElementProperties.pmVersionKey,
			9,
			new String[]{
				"PMVersion"
			}
		));
		addAttribute(new ReferenceDefinition(
			ElementProperties.pmIterationKey,
			9,
			new String[]{
				"PMIteration"
			}
		));
		addAttribute(new ReferenceDefinition(
			ElementProperties.pmPhaseKey,
			9,
			new String[]{
				"PMPhase"
			}
		));
		addAttribute(new ReferenceDefinition(
			ElementProperties.pmDisciplineKey,
			9,
			new String[]{
				"PMDiscipline"
			}
		));
		addAttribute(new AttributeDefinition(
			ElementProperties.pmAuthorKey,
			14
		));
		addAttribute(new AttributeDefinition(
			ElementProperties.pmCreateDateTimeKey,
			14
		));
		addAttribute(new AttributeDefinition(
			ElementProperties.pmLastModifiedKey,
			14
		));
		addAttribute(new AttributeDefinition(
			ElementProperties.userIDKey,
			14
		));
		addAttribute(new AttributeDefinition(
			ElementProperties.userIDLastNumericValueKey,
			5
		));
		// Unlike every key above, "columns" is a literal not defined in ElementProperties, so it
		// belongs to this descriptor alone.
		addAttribute(new ReferenceDefinition(
			"columns",
			6,
			new String[]{
				"DBColumnDomain"
			}
		));
	}
}
