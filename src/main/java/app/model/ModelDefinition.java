package app.model;

/**
 * Describes the "Model" element type: its flags, then each attribute and reference definition it
 * carries.
 */
public
class ModelDefinition
	extends
		ClassDescriptor
{
	public ModelDefinition()
	{
		super(
			ModelElement.class,
			"Model",
			true,
			2,
			new String[]{},
			0,
			false,
			new String[]{},
			new String[]{},
			true,
			true,
			false,
			false	);
		// Uses the same name as the one passed to the super constructor.
		this.setName("Model");
		// The definition names added below are the same strings as the keys in ModelProperties,
		// for example QUALITY_SCORE is "qualityScore". Renaming one side without the other breaks
		// the match.
		addDefinition(new AttributeDefinition(
			"abstract",
			1));
		addDefinition(new AttributeDefinition(
			"leaf",
			1));
		addDefinition(new AttributeDefinition(
			"root",
			1));
		// This is the only reference definition here that passes null as its third argument
		// instead of a name list.
		addDefinition(new ReferenceDefinition(
			"stereotypes",
			8,
			null));
		addDefinition(new ReferenceDefinition(
			"taggedValues",
			10,
			new String[]{"TaggedValueContainer"}));
		addDefinition(new AttributeDefinition(
			"qualityScore",
			5));
		addDefinition(new AttributeDefinition(
			"qualityReason",
			14));
		addDefinition(new ReferenceDefinition(
			"comments",
			7,
			new String[]{"Comment"}));
		
		addDefinition(new AttributeDefinition(
			"documentation",
			16));
		addDefinition(new ReferenceDefinition(
			"voices",
			7,
			new String[]{"Voice"}));
		addDefinition(new ReferenceDefinition(
			"references",
			7,
			new String[]{"Reference"}));
		addDefinition(new AttributeDefinition(
			"transitFrom",
			14));
		addDefinition(new AttributeDefinition(
			"transitTo",
			14));
		addDefinition(new ReferenceDefinition(
			"pmStatus",
			9,
			new String[]{"PMStatus"}));
		addDefinition(new ReferenceDefinition(
			"pmDifficulty",
			9,
			new String[]{"PMDifficulty"}));
		addDefinition(new ReferenceDefinition(
			"pmPriority",
			9,
			new String[]{"PMPriority"}));
		addDefinition(new ReferenceDefinition(
			"pmVersion",
			9,
			new String[]{"PMVersion"}));
		addDefinition(new ReferenceDefinition(
			"pmIteration",
			9,
			new String[]{"PMIteration"}));
		addDefinition(new ReferenceDefinition(
			"pmPhase",
			9,
			new String[]{"PMPhase"}));
		addDefinition(new ReferenceDefinition(
			"pmDiscipline",
			9,
			new String[]{"PMDiscipline"}));
		addDefinition(new AttributeDefinition(
			"pmAuthor",
			14));
		addDefinition(new AttributeDefinition(
			"pmCreateDateTime",
			14));
		addDefinition(new AttributeDefinition(
			"pmLastModified",
			14));
		addDefinition(new AttributeDefinition(
			"userID",
			14));
		addDefinition(new AttributeDefinition(
			"userIDLastNumericValue",
			5));
		addDefinition(new AttributeDefinition(
			"codeSignature",
			15));
		addDefinition(new AttributeDefinition(
			"connectToCodeModel",
			5));
	}
}
