package app.model;

/**
 * Descriptor for "DBForeignKeyConstraint", backed by ForeignKeyConstraint. It registers no
 * stereotypes or taggedValues properties, so the common block starts at qualityScore.
 */
public class ForeignKeyConstraintDefinition extends ClassDescriptor
{
	public ForeignKeyConstraintDefinition()
	{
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
		// From here to userIDLastNumericValue the names and codes match the common block in
		// StubStateDefinition; change them together.
		addProperty(
			new AttributeDefinition(
				TaggedModelElement.qualityScoreTag,
				5
			)
		);
		addProperty(
			new AttributeDefinition(
				TaggedModelElement.qualityReasonTag,
				14
			)
		);
		addProperty(
			new ReferenceDefinition(
				TaggedModelElement.commentsTag,
				7,
				new String [] {
					"Comment"
				}
			)
		);
		addProperty(
			new AttributeDefinition(
				TaggedModelElement.documentationTag,
				16
			)
		);
		addProperty(
			new ReferenceDefinition(
				TaggedModelElement.voicesTag,
				7,
				new String [] {
					"Voice"
				}
			)
		);
		addProperty(
			new ReferenceDefinition(
				TaggedModelElement.referencesTag,
				7,
				new String [] {
					"Reference"
				}
			)
		);
		addProperty(
			new AttributeDefinition(
				TaggedModelElement.transitFromTag,
				14
			)
		);
		addProperty(
			new AttributeDefinition(
				TaggedModelElement.transitToTag,
				14
			)
		);
		addProperty(
			new ReferenceDefinition(
				TaggedModelElement.pmStatusTag,
				9,
				new String [] {
					"PMStatus"
				}
			)
		);
		addProperty(
			new ReferenceDefinition(
				TaggedModelElement.pmDifficultyTag,
				9,
				new String [] {
					"PMDifficulty"
				}
			)
		);
		addProperty(
			new ReferenceDefinition(
				TaggedModelElement.pmPriorityTag,
				9,
				new String [] {
					"PMPriority"
				}
			)
		);
		addProperty(
			new ReferenceDefinition(
				TaggedModelElement.pmVersionTag,
				9,
				new String [] {
					"PMVersion"
				}
			)
		);
		addProperty(
			new ReferenceDefinition(
				TaggedModelElement.pmIterationTag,
				9,
				new String [] {
					"PMIteration"
				}
			)
		);
		addProperty(
			new ReferenceDefinition(
				TaggedModelElement.pmPhaseTag,
				9,
				new String [] {
					"PMPhase"
				}
			)
		);
		addProperty(
			new ReferenceDefinition(
				TaggedModelElement.pmDisciplineTag,
				9,
				new String [] {
					"PMDiscipline"
				}
			)
		);
		addProperty(
			new AttributeDefinition(
				TaggedModelElement.pmAuthorTag,
				14
			)
		);
		addProperty(
			new AttributeDefinition(
				TaggedModelElement.pmCreateDateTimeTag,
				14
			)
		);
		addProperty(
			new AttributeDefinition(
				TaggedModelElement.pmLastModifiedTag,
				14
			)
		);
		addProperty(
			new AttributeDefinition(
				TaggedModelElement.userIdTag,
				14
			)
		);
		addProperty(
			new AttributeDefinition(
				TaggedModelElement.userIdLastNumericValueTag,
				5
			)
		);
		// foreignKey and refColumn come last, each allowing one referenced type name: a
		// DBForeignKey and a DBColumn.
		addProperty(
			new ReferenceDefinition(
				"foreignKey",
				9,
				new String [] {
					"DBForeignKey"
				}
			)
		);
		addProperty(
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
