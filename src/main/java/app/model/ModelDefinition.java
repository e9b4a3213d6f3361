/*
 * Describes the Model element type to the metadata layer. The constructor passes
 * ModelElement.class, the name "Model" and a fixed set of flags and counts to ClassDescriptor,
 * then registers each property by name. Plain properties are AttributeDefinition entries with a
 * numeric code. References are ReferenceDefinition entries with a code and an array of allowed
 * type names.
 */
package app.model;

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
		this.setDisplayName("Model");
		// These property names match the string constants in ModelProperties, such as qualityScore
		// and pmStatus. abstract, leaf, root, stereotypes, taggedValues, codeSignature and
		// connectToCodeModel have no constant there.
		addAttribute(new AttributeDefinition(
			"abstract",
			1));
		addAttribute(new AttributeDefinition(
			"leaf",
			1));
		addAttribute(new AttributeDefinition(
			"root",
			1));
		// Stereotypes is the only reference registered with null instead of an array of type
		// names.
		addAttribute(new ReferenceDefinition(
			"stereotypes",
			8,
			null));
		addAttribute(new ReferenceDefinition(
			"taggedValues",
			10,
			new String[]{"TaggedValueContainer"}));
		addAttribute(new AttributeDefinition(
			"qualityScore",
			5));
		addAttribute(new AttributeDefinition(
			"qualityReason",
			14));
		addAttribute(new ReferenceDefinition(
			"comments",
			7,
			new String[]{"Comment"}));
		
		addAttribute(new AttributeDefinition(
			"documentation",
			16));
		addAttribute(new ReferenceDefinition(
			"voices",
			7,
			new String[]{"Voice"}));
		addAttribute(new ReferenceDefinition(
			"references",
			7,
			new String[]{"Reference"}));
		addAttribute(new AttributeDefinition(
			"transitFrom",
			14));
		addAttribute(new AttributeDefinition(
			"transitTo",
			14));
		addAttribute(new ReferenceDefinition(
			"pmStatus",
			9,
			new String[]{"PMStatus"}));
		addAttribute(new ReferenceDefinition(
			"pmDifficulty",
			9,
			new String[]{"PMDifficulty"}));
		addAttribute(new ReferenceDefinition(
			"pmPriority",
			9,
			new String[]{"PMPriority"}));
		addAttribute(new ReferenceDefinition(
			"pmVersion",
			9,
			new String[]{"PMVersion"}));
		addAttribute(new ReferenceDefinition(
			"pmIteration",
			9,
			new String[]{"PMIteration"}));
		addAttribute(new ReferenceDefinition(
			"pmPhase",
			9,
			new String[]{"PMPhase"}));
		addAttribute(new ReferenceDefinition(
			"pmDiscipline",
			9,
			new String[]{"PMDiscipline"}));
		addAttribute(new AttributeDefinition(
			"pmAuthor",
			14));
		addAttribute(new AttributeDefinition(
			"pmCreateDateTime",
			14));
		addAttribute(new AttributeDefinition(
			"pmLastModified",
			14));
		addAttribute(new AttributeDefinition(
			"userID",
			14));
		addAttribute(new AttributeDefinition(
			"userIDLastNumericValue",
			5));
		addAttribute(new AttributeDefinition(
			"codeSignature",
			15));
		addAttribute(new AttributeDefinition(
			"connectToCodeModel",
			5));
	}
}
