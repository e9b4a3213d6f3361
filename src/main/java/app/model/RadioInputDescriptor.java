/*
 * Registers RadioElement under the type name UIWebRadioInput, with the display name Radio, and
 * lists its attributes in order. The constructor flags and numeric codes go to ClassDescriptor as
 * given; their meaning lies in that class.
 */
package app.model;

/**
* RadioInputDescriptor
* describes the UIWebRadioInput element type and its attributes.
*/
public class RadioInputDescriptor extends ClassDescriptor
{
	public RadioInputDescriptor()
	{
		super(RadioElement.class,
					"UIWebRadioInput",
					false,
					0,
					new String[0],
					0,
					false,
					new String[0],
					new String[0],
					false,
					true,
					true,
					false);

		setDisplayName("Radio");
		// Each AttributeDescriptor pairs a property name with the numeric code given to it; the
		// registration order is kept as written.
		addAttribute(new AttributeDescriptor("elementId", 14));
		addAttribute(new AttributeDescriptor("value", 14));
		// The names from qualityScore to userIDLastNumericValue match the key constants in
		// ModelElementProperties5.
		addAttribute(new AttributeDescriptor("qualityScore", 5));
		addAttribute(new AttributeDescriptor("qualityReason", 14));
		// Each ReferenceDefinition also gives the type names its targets may have.
		addAttribute(new ReferenceDefinition("comments", 7, new String[] {"Comment" }));
		addAttribute(new AttributeDescriptor("documentation", 16));
		addAttribute(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
		addAttribute(new ReferenceDefinition("references", 7, new String[] {"Reference" }));
		addAttribute(new AttributeDescriptor("transitFrom", 14));
		addAttribute(new AttributeDescriptor("transitTo", 14));
		addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
		addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
		addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
		addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
		addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
		addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
		addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
		addAttribute(new AttributeDescriptor("pmAuthor", 14));
		addAttribute(new AttributeDescriptor("pmCreateDateTime", 14));
		addAttribute(new AttributeDescriptor("pmLastModified", 14));
		addAttribute(new AttributeDescriptor("userID", 14));
		addAttribute(new AttributeDescriptor("userIDLastNumericValue", 5));
	    // Comes after the shared block and is the only attribute here using code 1.
	    addAttribute(new AttributeDescriptor("checked", 1));
	}
}
