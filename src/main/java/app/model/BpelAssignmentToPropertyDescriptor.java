/*
 * Builds the metadata for the schema type "BPELAssignmentToProperty", binding it to PropertyItem
 * and to the display name "Property". The attributes are registered one by one in a fixed order.
 * Plain attributes carry only a name and a numeric kind code. References also list the type names
 * they may point to.
 */
package app.model;

public class BpelAssignmentToPropertyDescriptor extends ClassDescriptor {
	public BpelAssignmentToPropertyDescriptor(){
		// The super call passes positional arguments, so each flag and count must stay in the slot
		// the ClassDescriptor constructor expects. The empty arrays mean that no entries are
		// supplied for those parameters.
		super( PropertyItem.class, "BPELAssignmentToProperty", false, 0, new String[0], 1, false, new String[0], new String[0], false, false, true, false);
		setDisplayName( "Property");
		addAttribute( new AttributeDescriptor( "qualityScore", 5));
		addAttribute( new AttributeDescriptor( "qualityReason", 14));
		// References that use kind code 7 (comments, voices, references) name one target type
		// each. The pm* references use kind code 9.
		addAttribute( new ReferenceDefinition( "comments", 7, new String[]{ "Comment"}));
		addAttribute( new AttributeDescriptor( "documentation", 16));
		addAttribute( new ReferenceDefinition( "voices", 7, new String[]{ "Voice"}));
		addAttribute( new ReferenceDefinition( "references", 7, new String[]{ "Reference"}));
		addAttribute( new AttributeDescriptor( "transitFrom", 14));
		addAttribute( new AttributeDescriptor( "transitTo", 14));
		addAttribute( new ReferenceDefinition( "pmStatus", 9, new String[]{ "PMStatus"}));
		addAttribute( new ReferenceDefinition( "pmDifficulty", 9, new String[]{ "PMDifficulty"}));
		addAttribute( new ReferenceDefinition( "pmPriority", 9, new String[]{ "PMPriority"}));
		addAttribute( new ReferenceDefinition( "pmVersion", 9, new String[]{ "PMVersion"}));
		addAttribute( new ReferenceDefinition( "pmIteration", 9, new String[]{ "PMIteration"}));
		addAttribute( new ReferenceDefinition( "pmPhase", 9, new String[]{ "PMPhase"}));
		addAttribute( new ReferenceDefinition( "pmDiscipline", 9, new String[]{ "PMDiscipline"}));
		addAttribute( new AttributeDescriptor( "pmAuthor", 14));
		addAttribute( new AttributeDescriptor( "pmCreateDateTime", 14));
		addAttribute( new AttributeDescriptor( "pmLastModified", 14));
		addAttribute( new AttributeDescriptor( "userID", 14));
		addAttribute( new AttributeDescriptor( "userIDLastNumericValue", 5));
		// This is the only reference here that allows more than one target type. A value may point
		// to either "BPProperty" or "BPWSProperty".
		addAttribute( new ReferenceDefinition( "property", 9, new String[]{ "BPProperty", "BPWSProperty"}));
		
	}
}
