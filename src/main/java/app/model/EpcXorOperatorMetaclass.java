/*
 * Builds the class descriptor for the EPC XOR operator model type. The descriptor is backed by
 * UmlElementModel and tied to EPCDiagram, and it declares twenty-two properties: stereotype and
 * tagged-value references, quality fields, comments, documentation, voices, references, transit
 * fields, project-management references, and author, date and user-ID fields.
 */
package app.model;

public class EpcXorOperatorMetaclass extends ClassDescriptor
{
	public EpcXorOperatorMetaclass()
	{
		// Arguments follow ClassDescriptor's constructor order by position only. Swapping two
		// flags of the same type still compiles but gives a different descriptor.
		super(UmlElementModel.class, "EPCXOROperator",true,0,new String[] {},0,true,new String[] { "EPCDiagram"},new String[] { "EPCDiagram"},false,true,true,false);
		setDescription("");
		// Each property pairs a name with a numeric kind code. ReferenceDefinitions also list the
		// allowed target type names, and stereotypes passes null for that list.
		addAttribute(new ReferenceDefinition("stereotypes",8,null));
		addAttribute(new ReferenceDefinition("taggedValues",10,(new String[] { "TaggedValueContainer"})));
		addAttribute(new AttributeDescriptor("qualityScore",5));
		addAttribute(new AttributeDescriptor("qualityReason",14));
		addAttribute(new ReferenceDefinition("comments",7,(new String[] { "Comment"})));
		addAttribute(new AttributeDescriptor("documentation",16));
		addAttribute(new ReferenceDefinition("voices",7,(new String[] { "Voice"} )));
		addAttribute(new ReferenceDefinition("references",7,(new String[] { "Reference"})));
		addAttribute(new AttributeDescriptor("transitFrom",14));
		addAttribute(new AttributeDescriptor("transitTo",14));
		addAttribute(new ReferenceDefinition("pmStatus",9,(new String[] { "PMStatus"})));
		addAttribute(new ReferenceDefinition("pmDifficulty",9,(new String[] { "PMDifficulty"})));
		addAttribute(new ReferenceDefinition("pmPriority",9,(new String[] { "PMPriority"})));
		addAttribute(new ReferenceDefinition("pmVersion",9,(new String[] { "PMVersion"})));
		addAttribute(new ReferenceDefinition("pmIteration",9,(new String[] { "PMIteration"})));
		addAttribute(new ReferenceDefinition("pmPhase",9,(new String[] { "PMPhase"})));
		addAttribute(new ReferenceDefinition("pmDiscipline",9,(new String[] { "PMDiscipline"})));
		addAttribute(new AttributeDescriptor("pmAuthor",14));
		addAttribute(new AttributeDescriptor("pmCreateDateTime",14));
		addAttribute(new AttributeDescriptor("pmLastModified",14));
		addAttribute(new AttributeDescriptor("userID",14));
		addAttribute(new AttributeDescriptor("userIDLastNumericValue",5));
	}
}
