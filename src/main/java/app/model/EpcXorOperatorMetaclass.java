package app.model;

public class EpcXorOperatorMetaclass extends ClassDescriptor
{
	public EpcXorOperatorMetaclass()
	{
		// This registers the "EPCXOROperator" metaclass, backed by UmlElementModel, with
		// "EPCDiagram" named in both diagram lists.
		super(UmlElementModel.class, "EPCXOROperator",true,0,new String[] {},0,true,new String[] { "EPCDiagram"},new String[] { "EPCDiagram"},false,true,true,false);
		setDescription("");
		// Reference properties list the type names of their allowed targets. "stereotypes" passes
		// null here instead of a list.
		addProperty(new ReferenceDefinition("stereotypes",8,null));
		addProperty(new ReferenceDefinition("taggedValues",10,(new String[] { "TaggedValueContainer"})));
		addProperty(new AttributeDescriptor("qualityScore",5));
		addProperty(new AttributeDescriptor("qualityReason",14));
		addProperty(new ReferenceDefinition("comments",7,(new String[] { "Comment"})));
		addProperty(new AttributeDescriptor("documentation",16));
		addProperty(new ReferenceDefinition("voices",7,(new String[] { "Voice"} )));
		addProperty(new ReferenceDefinition("references",7,(new String[] { "Reference"})));
		addProperty(new AttributeDescriptor("transitFrom",14));
		addProperty(new AttributeDescriptor("transitTo",14));
		// Each pm* reference accepts exactly one target type, named in its array.
		addProperty(new ReferenceDefinition("pmStatus",9,(new String[] { "PMStatus"})));
		addProperty(new ReferenceDefinition("pmDifficulty",9,(new String[] { "PMDifficulty"})));
		addProperty(new ReferenceDefinition("pmPriority",9,(new String[] { "PMPriority"})));
		addProperty(new ReferenceDefinition("pmVersion",9,(new String[] { "PMVersion"})));
		addProperty(new ReferenceDefinition("pmIteration",9,(new String[] { "PMIteration"})));
		addProperty(new ReferenceDefinition("pmPhase",9,(new String[] { "PMPhase"})));
		addProperty(new ReferenceDefinition("pmDiscipline",9,(new String[] { "PMDiscipline"})));
		addProperty(new AttributeDescriptor("pmAuthor",14));
		addProperty(new AttributeDescriptor("pmCreateDateTime",14));
		addProperty(new AttributeDescriptor("pmLastModified",14));
		addProperty(new AttributeDescriptor("userID",14));
		addProperty(new AttributeDescriptor("userIDLastNumericValue",5));
	}
}
