/*
 * Describes the property set of ModelProperty2 under the name AssociationEndPropertyStrings. The
 * constructor passes fixed settings to ClassDescriptor, then registers each property as an
 * attribute or a reference definition.
 */
package app.model;

public class AssociationEndPropertyStrings extends ClassDescriptor {

	public AssociationEndPropertyStrings() {
		super(ModelProperty2.class, "AssociationEndPropertyStrings", false, 
			0, new String[]{}, 1, false, new String[]{}, 
			new String[]{}, false, false, false, false);

		// The display name is set to empty before any property is added.
		super.setDisplayName("");
		// An attribute definition pairs a property name with a numeric kind code. Alike fields
		// share a code, e.g. 14 for transitFrom, transitTo, pmAuthor and userID, and 1 for union,
		// bag and sequence.
		addAttribute(new AttributeDefinition("qualityScore", 5));
		addAttribute(new AttributeDefinition("qualityReason", 14));
		// Reference definitions also list the type names allowed as targets. Comments, voices and
		// references share one code, and the pm references share another.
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

		addAttribute(new AttributeDefinition("subsetsProperty", 14));

		addAttribute(new AttributeDefinition("union", 1));

		addAttribute(new AttributeDefinition("bag", 1));

		addAttribute(new AttributeDefinition("sequence", 1));
		// redefines accepts AssociationEnd targets under the same code as the pm references.
		addAttribute(new ReferenceDefinition("redefines", 9, new String[]{"AssociationEnd"}));
	}
}
