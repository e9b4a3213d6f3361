package app.model;

/**
 * Descriptor for the "BPCorrelationPropertyRetrievalExpression" type. It is backed by
 * ExpressionElement and shown as "Expression".
 */
public class CorrelationRetrievalDescriptor extends ClassDescriptor
{
	public CorrelationRetrievalDescriptor()
	{
        super(ExpressionElement.class,
        "BPCorrelationPropertyRetrievalExpression",
        false,
        0,
        new String[0],
        1,
        false,
        new String[0],
        new String[0],
        false,
        false,
        true,
        false);
        setDisplayName("Expression");
        // The names below match the property constants in ProfiledElement2 and ColumnedElement.
        // Keep each name here in step with its constant.
        addDescriptor(new AttributeDefinition("qualityScore",
                5));

        addDescriptor(new AttributeDefinition("qualityReason",
                14));

        // Each reference definition also lists the type names allowed as its target.
        addDescriptor(new ReferenceDefinition("comments",
                7,
                new String[]
                {
                    "Comment"
                }));

        addDescriptor(new AttributeDefinition("documentation",
                16));

        addDescriptor(new ReferenceDefinition("voices",
                7,
                new String[]
                {
                    "Voice"
                }));

        addDescriptor(new ReferenceDefinition("references",
                7,
                new String[]
                {
                    "Reference"
                }));

        addDescriptor(new AttributeDefinition("transitFrom",
                14));

        addDescriptor(new AttributeDefinition("transitTo",
                14));

        addDescriptor(new ReferenceDefinition("pmStatus",
                9,
                new String[]
                {
                    "PMStatus"
                }));

        addDescriptor(new ReferenceDefinition("pmDifficulty",
                9,
                new String[]
                {
                    "PMDifficulty"
                }));

        addDescriptor(new ReferenceDefinition("pmPriority",
                9,
                new String[]
                {
                    "PMPriority"
                }));

        addDescriptor(new ReferenceDefinition("pmVersion",
                9,
                new String[]
                {
                    "PMVersion"
                }));

        addDescriptor(new ReferenceDefinition("pmIteration",
                9,
                new String[]
                {
                    "PMIteration"
                }));

        addDescriptor(new ReferenceDefinition("pmPhase",
                9,
                new String[]
                {
                    "PMPhase"
                }));

        addDescriptor(new ReferenceDefinition("pmDiscipline",
                9,
                new String[]
                {
                    "PMDiscipline"
                }));

        addDescriptor(new AttributeDefinition("pmAuthor",
                14));

        addDescriptor(new AttributeDefinition("pmCreateDateTime",
                14));

        addDescriptor(new AttributeDefinition("pmLastModified",
                14));

        addDescriptor(new AttributeDefinition("userID",
                14));

        addDescriptor(new AttributeDefinition("userIDLastNumericValue",
                5));

		// The last two references belong only to this type. The entries above repeat the property
		// set shared with the other model types.
		addDescriptor(new ReferenceDefinition("messagePath", 
				10, new String[]
						{"BPFormalExpression"}));

		addDescriptor(new ReferenceDefinition("message", 
				9, new String[]
						{"BPMessage"}));
	}
}
