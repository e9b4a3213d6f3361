/*
 * Describes the ArchiMateBusinessFunction model class, backed by FunctionElement3, with the
 * display name Function. It lists stereotypes and tagged values first, then the same quality,
 * comment, voice, reference, pm and user-ID attributes that other process elements carry.
 */
package app.model;

public class ArchiMateBusinessFunctionType extends ClassDescriptor {

	public ArchiMateBusinessFunctionType() {
		// The first name list holds ArchiMateBusinessProcess, ArchiMateBusinessFunction and
		// ArchiMateBusinessEvent, so it includes this class itself; both later lists hold only
		// ArchiMateDiagram.
		super(FunctionElement3.class,
				"ArchiMateBusinessFunction",
				true,
				0,
				new String[]{"ArchiMateBusinessProcess","ArchiMateBusinessFunction","ArchiMateBusinessEvent"},
				0,
				true,
				new String[]{"ArchiMateDiagram"},
				new String[]{"ArchiMateDiagram"},
				false,
				true,
				true,
				false);
		setDisplayName("Function");
		// stereotypes is the only reference here that gets null instead of a list of target
		// classes.
		addAttribute(new ReferenceDefinition("stereotypes", 8, null));
		addAttribute(new ReferenceDefinition("taggedValues", 10, new String[]{"TaggedValueContainer"}));
		// From here on the names match the key constants in ProcessElementModel, so renaming one
		// means renaming the other.
		addAttribute(new AttributeDefinition("qualityScore", 5));
		addAttribute(new AttributeDefinition("qualityReason", 14));
		addAttribute(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
		addAttribute(new AttributeDefinition("documentation", 16));
		addAttribute(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
		addAttribute(new ReferenceDefinition("references", 7, new String[]{"Reference"}));
		addAttribute(new AttributeDefinition("transitFrom", 14));
		addAttribute(new AttributeDefinition("transitTo", 14));
		addAttribute(new ReferenceDefinition("pmStatus", 9, new String[]{"PMStatus"}));
		addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[]{"PMDifficulty"}));
		addAttribute(new ReferenceDefinition("pmPriority", 9, new String[]{"PMPriority"}));
		addAttribute(new ReferenceDefinition("pmVersion", 9, new String[]{"PMVersion"}));
		addAttribute(new ReferenceDefinition("pmIteration", 9, new String[]{"PMIteration"}));
		addAttribute(new ReferenceDefinition("pmPhase", 9, new String[]{"PMPhase"}));
		addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[]{"PMDiscipline"}));
		addAttribute(new AttributeDefinition("pmAuthor", 14));
		addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
		addAttribute(new AttributeDefinition("pmLastModified", 14));
		addAttribute(new AttributeDefinition("userID", 14));
		addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
	}
}
