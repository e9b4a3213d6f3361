package app.model;

/**
 * A reference property read before its target could be resolved: keeps what readChild needs to
 * read it again later, and the id of the element it waits for.
 */
public class ElementFactory2 {
	private final XmlElement xml;

	private final ReadContext context;

	private final String key;

	private final ModelNode2 defaultValue;

	private final boolean bidirectional;

	private final ReadOptions options;

	private final ChangeTracker tracker;

	public ElementFactory2(ModelNode2 owner, ModelNode2 listener, XmlElement xml, ReadContext context, String key,
			ModelNode2 defaultValue, boolean bidirectional, ReadOptions options, ChangeTracker tracker) {
		this.xml = xml;
		this.context = context;
		this.key = key;
		this.defaultValue = defaultValue;
		this.bidirectional = bidirectional;
		this.options = options;
		this.tracker = tracker;
	}

	/**
	 * The id of the referenced element, or null when the property holds no reference.
	 */
	public String getTargetId() {
		PropertyValue value = xml.getProperty(key);
		TypeRef ref = value == null ? null : value.getReference();
		return ref == null ? null : ref.getElementId();
	}

	/**
	 * The element the owner's tracker already holds under the target id, or null. No placeholder
	 * for a target the tracker does not know is made (how one would look is not known).
	 */
	public ModelNode2 getElement() {
		String id = getTargetId();
		return tracker == null || id == null ? null : tracker.findElement(id);
	}

	public XmlElement getXmlElement() {
		return xml;
	}

	public ReadContext getReadContext() {
		return context;
	}

	public String getKey() {
		return key;
	}

	public ModelNode2 getDefaultValue() {
		return defaultValue;
	}

	public boolean isBidirectional() {
		return bidirectional;
	}

	public ReadOptions getReadOptions() {
		return options;
	}
}
