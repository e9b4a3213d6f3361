/*
 * Describes the element type registered under "BPOutput" with display name Output. The constructor
 * fixes the base settings through the superclass and then registers the attributes and references
 * in order.
 */
package app.model;

public class OutputMetaClass extends ClassDescriptor {

	public OutputMetaClass() {
		// Passes OutputElement as the implementing class and empty arrays for the array arguments.
		// The flags and counts go to ClassDescriptor as they stand.
		super(OutputElement.class, "BPOutput", false, 0, new String[0], 1, false, new String[0],
				new String[0], false, false, true, false);

		setDisplayName("Output");

		// Most keys come from the ProjectModel constants, so renaming a constant there renames the
		// attribute here too.
		addAttribute(new AttributeDefinition(ProjectModel.QUALITY_SCORE, 5));
		addAttribute(new AttributeDefinition(ProjectModel.QUALITY_REASON, 14));
		// A reference definition also lists the target type names it accepts. Here each one
		// accepts a single type, such as Comment.
		addAttribute(new ReferenceDefinition(ProjectModel.COMMENTS, 7,
				new String[] { "Comment" }));
		addAttribute(new AttributeDefinition(ProjectModel.DOCUMENTATION, 16));
		addAttribute(new ReferenceDefinition(ProjectModel.VOICES, 7,
				new String[] { "Voice" }));
		addAttribute(new ReferenceDefinition(ProjectModel.REFERENCES, 7,
				new String[] { "Reference" }));
		addAttribute(new AttributeDefinition(ProjectModel.TRANSIT_FROM, 14));
		addAttribute(new AttributeDefinition(ProjectModel.TRANSIT_TO, 14));
		addAttribute(new ReferenceDefinition(ProjectModel.PM_STATUS, 9,
				new String[] { "PMStatus" }));
		addAttribute(new ReferenceDefinition(ProjectModel.PM_DIFFICULTY, 9,
				new String[] { "PMDifficulty" }));
		addAttribute(new ReferenceDefinition(ProjectModel.PM_PRIORITY, 9,
				new String[] { "PMPriority" }));
		addAttribute(new ReferenceDefinition(ProjectModel.PM_VERSION, 9,
				new String[] { "PMVersion" }));
		addAttribute(new ReferenceDefinition(ProjectModel.PM_ITERATION, 9,
				new String[] { "PMIteration" }));
		addAttribute(new ReferenceDefinition(ProjectModel.PM_PHASE, 9,
				new String[] { "PMPhase" }));
		addAttribute(new ReferenceDefinition(ProjectModel.PM_DISCIPLINE, 9,
				new String[] { "PMDiscipline" }));
		addAttribute(new AttributeDefinition(ProjectModel.PM_AUTHOR, 14));
		addAttribute(new AttributeDefinition(ProjectModel.PM_CREATE_DATE_TIME, 14));
		addAttribute(new AttributeDefinition(ProjectModel.PM_LAST_MODIFIED, 14));
		addAttribute(new AttributeDefinition(ProjectModel.USER_ID, 14));
		addAttribute(new AttributeDefinition(ProjectModel.USER_ID_LAST_NUMERIC_VALUE, 5));
		
		// The outputs reference is keyed by a literal rather than a ProjectModel constant, and it
		// accepts three target type names.
		addAttribute(new ReferenceDefinition("outputs", 6,
				new String[] {"BPGroup", "BPTextAnnotation", "BPDataObject" }));
	}
}
