/*
 * Describes the DBForeignKeyConstraint model type for ForeignKeyConstraint objects by registering
 * its attributes with ClassDescriptor. The names of the shared tagged properties come from
 * TaggedModelElement constants, so renaming a constant renames the attribute here and in every
 * descriptor that uses it. An AttributeDefinition holds a name and a numeric code. A
 * ReferenceDefinition also lists the type names its target may have.
 */
package app.model;

public class ForeignKeyConstraintDefinition extends ClassDescriptor
{
	public ForeignKeyConstraintDefinition()
	{
		// Maps the Java class ForeignKeyConstraint to the name "DBForeignKeyConstraint". The
		// remaining booleans, counts and empty name arrays are positional, so each must stay in
		// the slot ClassDescriptor expects.
		super(
			ForeignKeyConstraint.class,
			"DBForeignKeyConstraint",
			false,
			0,
			new String [] {},
			1,
			false,
			new String [] {},
			new String [] {},
			false,
			false,
			false,
			false
		);
		setDescription(
			""
		);
		// The tagged attributes follow the order of the constants in TaggedModelElement, starting
		// at qualityScore. The stereotypes and taggedValues tags are not registered for this type.
		addAttribute(
			new AttributeDefinition(
				TaggedModelElement.qualityScoreTag,
				5
			)
		);
		addAttribute(
			new AttributeDefinition(
				TaggedModelElement.qualityReasonTag,
				14
			)
		);
		addAttribute(
			new ReferenceDefinition(
				TaggedModelElement.commentsTag,
				7,
				new String [] {
					"Comment"
				}
			)
		);
		addAttribute(
			new AttributeDefinition(
				TaggedModelElement.documentationTag,
				16
			)
		);
		addAttribute(
			new ReferenceDefinition(
				TaggedModelElement.voicesTag,
				7,
				new String [] {
					"Voice"
				}
			)
		);
		addAttribute(
			new ReferenceDefinition(
				TaggedModelElement.referencesTag,
				7,
				new String [] {
					"Reference"
				}
			)
		);
		addAttribute(
			new AttributeDefinition(
				TaggedModelElement.transitFromTag,
				14
			)
		);
		addAttribute(
			new AttributeDefinition(
				TaggedModelElement.transitToTag,
				14
			)
		);
		addAttribute(
			new ReferenceDefinition(
				TaggedModelElement.pmStatusTag,
				9,
				new String [] {
					"PMStatus"
				}
			)
		);
		addAttribute(
			new ReferenceDefinition(
				TaggedModelElement.pmDifficultyTag,
				9,
				new String [] {
					"PMDifficulty"
				}
			)
		);
		addAttribute(
			new ReferenceDefinition(
				TaggedModelElement.pmPriorityTag,
				9,
				new String [] {
					"PMPriority"
				}
			)
		);
		addAttribute(
			new ReferenceDefinition(
				TaggedModelElement.pmVersionTag,
				9,
				new String [] {
					"PMVersion"
				}
			)
		);
		addAttribute(
			new ReferenceDefinition(
				TaggedModelElement.pmIterationTag,
				9,
				new String [] {
					"PMIteration"
				}
			)
		);
		addAttribute(
			new ReferenceDefinition(
				TaggedModelElement.pmPhaseTag,
				9,
				new String [] {
					"PMPhase"
				}
			)
		);
		addAttribute(
			new ReferenceDefinition(
				TaggedModelElement.pmDisciplineTag,
				9,
				new String [] {
					"PMDiscipline"
				}
			)
		);
		addAttribute(
			new AttributeDefinition(
				TaggedModelElement.pmAuthorTag,
				14
			)
		);
		addAttribute(
			new AttributeDefinition(
				TaggedModelElement.pmCreateDateTimeTag,
				14
			)
		);
		addAttribute(
			new AttributeDefinition(
				TaggedModelElement.pmLastModifiedTag,
				14
			)
		);
		addAttribute(
			new AttributeDefinition(
				TaggedModelElement.userIdTag,
				14
			)
		);
		addAttribute(
			new AttributeDefinition(
				TaggedModelElement.userIdLastNumericValueTag,
				5
			)
		);
		// The two foreign-key entries use literal names rather than shared constants, and they
		// point to DBForeignKey and DBColumn targets respectively.
		addAttribute(
			new ReferenceDefinition(
				"foreignKey",
				9,
				new String [] {
					"DBForeignKey"
				}
			)
		);
		addAttribute(
			new ReferenceDefinition(
				"refColumn",
				9,
				new String [] {
					"DBColumn"
				}
			)
		);
	}
}
