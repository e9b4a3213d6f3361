/*
 * Describes the Concurrent element type. It binds ConcurrentStereotypeElement to the name
 * Concurrent through a fixed set of constructor arguments, then registers each property the type
 * exposes. Single-valued properties are added as AttributeDescriptor entries. Multi-valued ones
 * are added as CollectionProperty entries that list the type names they may hold. The integer
 * given with each property is passed to the descriptor unchanged.
 */
package app.model;

/**
 * A definition that describes the properties of the Concurrent element.
 */
public class ConcurrentStereotypeDefinition extends ClassDescriptor {

	/**
	 * Constructs a new instance.
	 */
	public ConcurrentStereotypeDefinition() {
        // The eleven flags, counts and arrays after the name go to ClassDescriptor as they stand,
        // and both string arrays are empty.
        super(ConcurrentStereotypeElement.class,
        "Concurrent",
        false,
        0,
        new String[]{},
        0,
        false,
        new String[]{},
        new String[]{},
        false,
        true,
        true,
        false);
		// The description is set explicitly to an empty string instead of being left unset.
		setDescription("");

		// Unlike every other collection here, stereotypes passes null rather than an array of
		// allowed type names.
		addAttribute(new CollectionProperty("stereotypes",
				8, null));
		addAttribute(new CollectionProperty("taggedValues",
				10,
				new String[] { "TaggedValueContainer" }));

		addAttribute(new AttributeDescriptor("qualityScore",
				5));
		addAttribute(new AttributeDescriptor("qualityReason",
				14));
		addAttribute(new CollectionProperty("comments",
				7, new String[] { "Comment" }));
		addAttribute(new AttributeDescriptor("documentation",
				16));
		addAttribute(new CollectionProperty("voices",
				7, new String[] { "Voice" }));

		addAttribute(new CollectionProperty("references",
				7,
				new String[] { "Reference" }));

		addAttribute(new AttributeDescriptor("transitFrom",
				14));
		addAttribute(new AttributeDescriptor("transitTo",
				14));

		addAttribute(new CollectionProperty("pmStatus",
				9,
				new String[] { "PMStatus" }));
		addAttribute(new CollectionProperty("pmDifficulty",
				9,
				new String[] { "PMDifficulty" }));
		addAttribute(new CollectionProperty("pmPriority",
				9,
				new String[] { "PMPriority" }));
		addAttribute(new CollectionProperty("pmVersion",
				9,
				new String[] { "PMVersion" }));
		addAttribute(new CollectionProperty("pmIteration",
				9,
				new String[] { "PMIteration" }));
		addAttribute(new CollectionProperty("pmPhase",
				9,
				new String[] { "PMPhase" }));
		addAttribute(new CollectionProperty("pmDiscipline",
				9,
				new String[] { "PMDiscipline" }));
		addAttribute(new AttributeDescriptor("pmAuthor",
				14));
		addAttribute(new AttributeDescriptor("pmCreateDateTime",
				14));
		addAttribute(new AttributeDescriptor("pmLastModified",
				14));

		addAttribute(new AttributeDescriptor("userID",
				14));
		addAttribute(new AttributeDescriptor("userIDLastNumericValue",
				5));

		addAttribute(new CollectionProperty("multiplicityDetail",
				10,
				new String[] { "Multiplicity" }));
		addAttribute(new AttributeDescriptor("multiplicity",
				19));
		addAttribute(new AttributeDescriptor("baseClassifier",
				20));

		addAttribute(new CollectionProperty("concurrents",
				7,
				new String[] { "Concurrent" }));
		addAttribute(new CollectionProperty("activations",
				7,
				new String[] { "Activation" }));
	}
}
