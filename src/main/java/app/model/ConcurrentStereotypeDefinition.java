package app.model;

/**
 * A definition that describes the properties of the Concurrent element.
 */
public class ConcurrentStereotypeDefinition extends ClassDescriptor {

	/**
	 * Constructs a new instance.
	 */
	public ConcurrentStereotypeDefinition() {
        // These are positional arguments for ClassDescriptor, so their order must be kept.
        super(ConcurrentElement.class,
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
		setDescription("");

		// Property names must match the key constants in QualityElement and ModelElement21, for
		// example qualityScoreKey. Of the collections here, only stereotypes passes a null type
		// list.
		addProperty(new CollectionProperty("stereotypes",
				8, null));
		addProperty(new CollectionProperty("taggedValues",
				10,
				new String[] { "TaggedValueContainer" }));

		addProperty(new AttributeDescriptor("qualityScore",
				5));
		addProperty(new AttributeDescriptor("qualityReason",
				14));
		addProperty(new CollectionProperty("comments",
				7, new String[] { "Comment" }));
		addProperty(new AttributeDescriptor("documentation",
				16));
		addProperty(new CollectionProperty("voices",
				7, new String[] { "Voice" }));

		addProperty(new CollectionProperty("references",
				7,
				new String[] { "Reference" }));

		addProperty(new AttributeDescriptor("transitFrom",
				14));
		addProperty(new AttributeDescriptor("transitTo",
				14));

		addProperty(new CollectionProperty("pmStatus",
				9,
				new String[] { "PMStatus" }));
		addProperty(new CollectionProperty("pmDifficulty",
				9,
				new String[] { "PMDifficulty" }));
		addProperty(new CollectionProperty("pmPriority",
				9,
				new String[] { "PMPriority" }));
		addProperty(new CollectionProperty("pmVersion",
				9,
				new String[] { "PMVersion" }));
		addProperty(new CollectionProperty("pmIteration",
				9,
				new String[] { "PMIteration" }));
		addProperty(new CollectionProperty("pmPhase",
				9,
				new String[] { "PMPhase" }));
		addProperty(new CollectionProperty("pmDiscipline",
				9,
				new String[] { "PMDiscipline" }));
		addProperty(new AttributeDescriptor("pmAuthor",
				14));
		addProperty(new AttributeDescriptor("pmCreateDateTime",
				14));
		addProperty(new AttributeDescriptor("pmLastModified",
				14));

		addProperty(new AttributeDescriptor("userID",
				14));
		addProperty(new AttributeDescriptor("userIDLastNumericValue",
				5));

		addProperty(new CollectionProperty("multiplicityDetail",
				10,
				new String[] { "Multiplicity" }));
		addProperty(new AttributeDescriptor("multiplicity",
				19));
		addProperty(new AttributeDescriptor("baseClassifier",
				20));

		// concurrents accepts Concurrent, the element type defined here, so Concurrent elements
		// can contain one another.
		addProperty(new CollectionProperty("concurrents",
				7,
				new String[] { "Concurrent" }));
		addProperty(new CollectionProperty("activations",
				7,
				new String[] { "Activation" }));
	}
}
