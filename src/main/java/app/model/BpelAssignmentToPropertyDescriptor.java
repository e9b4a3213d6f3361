package app.model;

/**
 * Describes how a PropertyItem is stored under "BPELAssignmentToProperty". Each add call registers
 * one attribute or reference by the name used in the stored node.
 */
public class BpelAssignmentToPropertyDescriptor extends ClassDescriptor {
	public BpelAssignmentToPropertyDescriptor(){
		super( PropertyItem.class, "BPELAssignmentToProperty", false, 0, new String[0], 1, false, new String[0], new String[0], false, false, true, false);
		// The stored element name is "Property", which differs from the descriptor name passed to
		// super.
		setElementName( "Property");
		addAttributeDescriptor( new AttributeDescriptor( "qualityScore", 5));
		addAttributeDescriptor( new AttributeDescriptor( "qualityReason", 14));
		addReferenceDefinition( new ReferenceDefinition( "comments", 7, new String[]{ "Comment"}));
		addAttributeDescriptor( new AttributeDescriptor( "documentation", 16));
		addReferenceDefinition( new ReferenceDefinition( "voices", 7, new String[]{ "Voice"}));
		addReferenceDefinition( new ReferenceDefinition( "references", 7, new String[]{ "Reference"}));
		addAttributeDescriptor( new AttributeDescriptor( "transitFrom", 14));
		addAttributeDescriptor( new AttributeDescriptor( "transitTo", 14));
		addReferenceDefinition( new ReferenceDefinition( "pmStatus", 9, new String[]{ "PMStatus"}));
		addReferenceDefinition( new ReferenceDefinition( "pmDifficulty", 9, new String[]{ "PMDifficulty"}));
		addReferenceDefinition( new ReferenceDefinition( "pmPriority", 9, new String[]{ "PMPriority"}));
		addReferenceDefinition( new ReferenceDefinition( "pmVersion", 9, new String[]{ "PMVersion"}));
		addReferenceDefinition( new ReferenceDefinition( "pmIteration", 9, new String[]{ "PMIteration"}));
		addReferenceDefinition( new ReferenceDefinition( "pmPhase", 9, new String[]{ "PMPhase"}));
		addReferenceDefinition( new ReferenceDefinition( "pmDiscipline", 9, new String[]{ "PMDiscipline"}));
		addAttributeDescriptor( new AttributeDescriptor( "pmAuthor", 14));
		addAttributeDescriptor( new AttributeDescriptor( "pmCreateDateTime", 14));
		addAttributeDescriptor( new AttributeDescriptor( "pmLastModified", 14));
		addAttributeDescriptor( new AttributeDescriptor( "userID", 14));
		addAttributeDescriptor( new AttributeDescriptor( "userIDLastNumericValue", 5));
		// This reference accepts either of two target element names.
		addReferenceDefinition( new ReferenceDefinition( "property", 9, new String[]{ "BPProperty", "BPWSProperty"}));
		
	}
}
