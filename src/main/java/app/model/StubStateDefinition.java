package app.model;

/**
 * Descriptor for "StubState", backed by UmlState. Properties named by TaggedModelElement constants
 * take their names from those constants' values, so changing a constant renames the property here
 * too.
 */
public class StubStateDefinition extends ClassDescriptor
{
	public StubStateDefinition()
	{
		super(
			UmlState.class,
			"StubState",
			false,
			0,
			new String [] {},
			0,
			false,
			new String [] {},
			new String [] {},
			false,
			true,
			false,
			false
		);
		setDescription(
			""
		);
		// deferrableEvents, entry, exit and doActivity are declared ahead of the common
		// tagged-element properties and each allows exactly one referenced type name.
		addProperty(
			new ReferenceDefinition(
				"deferrableEvents",
				10,
				new String [] {
					"DeferrableEventContainer"
				}
			)
		);
		addProperty(
			new ReferenceDefinition(
				"entry",
				10,
				new String [] {
					"Action"
				}
			)
		);
		addProperty(
			new ReferenceDefinition(
				"exit",
				10,
				new String [] {
					"Action"
				}
			)
		);
		addProperty(
			new ReferenceDefinition(
				"doActivity",
				10,
				new String [] {
					"Action"
				}
			)
		);
		// Unlike every other reference here, stereotypes lists no allowed type names and passes
		// null.
		addProperty(
			new ReferenceDefinition(
				TaggedModelElement.stereotypesTag,
				8,
				null
			)
		);
		// From taggedValues on, the list and codes match the common block in
		// ForeignKeyConstraintDefinition; keep the two in step when one changes.
		addProperty(
			new ReferenceDefinition(
				TaggedModelElement.taggedValuesTag,
				10,
				new String [] {
					"TaggedValueContainer"
				}
			)
		);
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
		// internalTransitions is declared last, under a literal name rather than a
		// TaggedModelElement constant.
		addProperty(
			new ReferenceDefinition(
				"internalTransitions",
				7,
				new String [] {
					"InternalTransition"
				}
			)
		);
	}
}
