/*
 * Describes ExpressionElement instances, shown as Expression and registered under the type name
 * BPCorrelationPropertyRetrievalExpression. The constructor hands fixed options to
 * ClassDescriptor, then registers one definition per property: plain attribute definitions for
 * scalar values, and reference definitions, each naming its allowed target types, for lists and
 * single links. The first names match the constants of ColumnedElement and ProfiledElement2 in the
 * same order; messagePath and message come last and belong to this type only.
 */
package app.model;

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
        // The display name differs from the registered type name passed to the superclass.
        setDisplayName("Expression");
        addAttribute(new AttributeDefinition("qualityScore",
                5));

        addAttribute(new AttributeDefinition("qualityReason",
                14));

        // Comments, voices and references share the code 7 and each allow exactly one target type
        // name; a new list property of the same kind would use the same form.
        addAttribute(new ReferenceDefinition("comments",
                7,
                new String[]
                {
                    "Comment"
                }));

        addAttribute(new AttributeDefinition("documentation",
                16));

        addAttribute(new ReferenceDefinition("voices",
                7,
                new String[]
                {
                    "Voice"
                }));

        addAttribute(new ReferenceDefinition("references",
                7,
                new String[]
                {
                    "Reference"
                }));

        addAttribute(new AttributeDefinition("transitFrom",
                14));

        addAttribute(new AttributeDefinition("transitTo",
                14));

        // Each pm* reference uses code 9 and allows one target type, given as the only entry of
        // its array.
        addAttribute(new ReferenceDefinition("pmStatus",
                9,
                new String[]
                {
                    "PMStatus"
                }));

        addAttribute(new ReferenceDefinition("pmDifficulty",
                9,
                new String[]
                {
                    "PMDifficulty"
                }));

        addAttribute(new ReferenceDefinition("pmPriority",
                9,
                new String[]
                {
                    "PMPriority"
                }));

        addAttribute(new ReferenceDefinition("pmVersion",
                9,
                new String[]
                {
                    "PMVersion"
                }));

        addAttribute(new ReferenceDefinition("pmIteration",
                9,
                new String[]
                {
                    "PMIteration"
                }));

        addAttribute(new ReferenceDefinition("pmPhase",
                9,
                new String[]
                {
                    "PMPhase"
                }));

        addAttribute(new ReferenceDefinition("pmDiscipline",
                9,
                new String[]
                {
                    "PMDiscipline"
                }));

        // Author and both date-time values use code 14, the same as transitFrom, transitTo and
        // qualityReason, while userIDLastNumericValue shares 5 with qualityScore.
        addAttribute(new AttributeDefinition("pmAuthor",
                14));

        addAttribute(new AttributeDefinition("pmCreateDateTime",
                14));

        addAttribute(new AttributeDefinition("pmLastModified",
                14));

        addAttribute(new AttributeDefinition("userID",
                14));

        addAttribute(new AttributeDefinition("userIDLastNumericValue",
                5));

		// messagePath is the only definition with code 10; neither it nor message has a name
		// constant in ColumnedElement or ProfiledElement2.
		addAttribute(new ReferenceDefinition("messagePath", 
				10, new String[]
						{"BPFormalExpression"}));

		addAttribute(new ReferenceDefinition("message", 
				9, new String[]
						{"BPMessage"}));
	}
}
