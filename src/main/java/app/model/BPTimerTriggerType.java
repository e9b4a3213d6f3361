/*
 * Describes the BPTimerTrigger node class to the model by passing its Java class, type name and a
 * fixed set of flags and counts to ClassDescriptor. It then sets the display name to Timer and
 * registers each attribute with a name and a numeric code. Reference attributes also carry an
 * array that holds one type name.
 */
package app.model;

/**
 * Describes the BPTimerTrigger class of node in the model.
 */
public class BPTimerTriggerType extends ClassDescriptor
{
	/**
	 * Constructor, defines the attributes of the class
	 */
	public BPTimerTriggerType()
	{
		// The positional flags and counts are interpreted by ClassDescriptor. This call differs
		// from the one in UICheckBoxType only in the sixth argument, 1 here against 0 there, and
		// in the first of the last three booleans, false here against true there.
		super(BPTimerTrigger.class, "BPTimerTrigger", false, 0,
			new String [] {}, 1,
			false, new String [] {}, new String [] {}, false,
			false, true, false);
		setDisplayName("Timer");
		// This entry and the nineteen after it, through userIDLastNumericValue, repeat the first
		// twenty entries of UICheckBoxType name for name and code for code.
		addAttribute(new AttributeDefinition("qualityScore", 5));
		addAttribute(new AttributeDefinition("qualityReason", 14));
		// Each ReferenceDefinition adds a string array to the name and code. Here the array holds
		// a single type name.
		addAttribute(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
		addAttribute(new AttributeDefinition("documentation", 16));
		addAttribute(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
		addAttribute(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
		addAttribute(new AttributeDefinition("transitFrom", 14));
		addAttribute(new AttributeDefinition("transitTo", 14));
		addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] {"PMStatus"}));
		addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] {"PMDifficulty"}));
		addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] {"PMPriority"}));
		addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] {"PMVersion"}));
		addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] {"PMIteration"}));
		addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] {"PMPhase"}));
		addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] {"PMDiscipline"}));
		addAttribute(new AttributeDefinition("pmAuthor", 14));
		addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
		addAttribute(new AttributeDefinition("pmLastModified", 14));
		addAttribute(new AttributeDefinition("userID", 14));
		addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
		// The attributes from here to the end belong only to this class. The names for and until
		// are ordinary strings, so they are not affected by Java keywords.
		addAttribute(new AttributeDefinition("timeDate", 14));
		addAttribute(new AttributeDefinition("timeCycle", 14));
		addAttribute(new AttributeDefinition("timeDuration", 14));
		addAttribute(new AttributeDefinition("for", 14));
		addAttribute(new AttributeDefinition("until", 14));
		// interrupting and cancelActivity share code 1, which UICheckBoxType also uses for its
		// selected attribute.
		addAttribute(new AttributeDefinition("interrupting", 1));
		addAttribute(new AttributeDefinition("cancelActivity", 1));
		addAttribute(new AttributeDefinition("deadlineExecution", 5));
	}
}
