/*
 * Describes the StubState model type, backed by UmlState, by registering its attributes with
 * ClassDescriptor in a fixed sequence. The four state behaviour references come first, then the
 * full set of TaggedModelElement tagged properties, then internal transitions. Each name is either
 * a TaggedModelElement constant or a literal. Each ReferenceDefinition lists the type names its
 * target may have.
 */
package app.model;

public class StubStateDefinition extends ClassDescriptor
{
	public StubStateDefinition()
	{
		// Passes UmlState and the name "StubState". The positional arguments differ from the
		// foreign-key descriptor only in the sixth (0 here, 1 there) and the eleventh (true here,
		// false there).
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
		addAttribute(
			new ReferenceDefinition(
				"deferrableEvents",
				10,
				new String [] {
					"DeferrableEventContainer"
				}
			)
		);
		// entry, exit and doActivity each list Action as their one target type, and they use the
		// same code, 10, as deferrableEvents.
		addAttribute(
			new ReferenceDefinition(
				"entry",
				10,
				new String [] {
					"Action"
				}
			)
		);
		addAttribute(
			new ReferenceDefinition(
				"exit",
				10,
				new String [] {
					"Action"
				}
			)
		);
		addAttribute(
			new ReferenceDefinition(
				"doActivity",
				10,
				new String [] {
					"Action"
				}
			)
		);
		// stereotypes is the one reference here given null where every other reference passes an
		// array of type names. It and taggedValues appear in this descriptor but not in the
		// foreign-key one.
		addAttribute(
			new ReferenceDefinition(
				TaggedModelElement.stereotypesTag,
				8,
				null
			)
		);
		addAttribute(
			new ReferenceDefinition(
				TaggedModelElement.taggedValuesTag,
				10,
				new String [] {
					"TaggedValueContainer"
				}
			)
		);
		// From qualityScore through userIdLastNumericValue, the entries, codes and target types
		// match the foreign-key descriptor one for one. A change to one list usually needs the
		// same change in the other.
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
		// Registered last, after the tagged properties. It is the only entry here with an
		// InternalTransition target.
		addAttribute(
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
