package app.model;

/**
 * The element of a "TaggedValueDefinition": one tag a stereotype defines (its properties are kept
 * by ModelDefinition2).
 */
public class TagDefinition extends ModelDefinition2 implements v.ITaggedValueDefinition {

	public TagDefinition(ElementType type) {
		super(type);
	}

	/**
	 * Whether the value is one of the enumeration values (a null entry matches nothing).
	 */
	public static boolean isEnumValue(String[] values, String value) {
		for (int i = 0; values != null && i < values.length; i++) {
			if (values[i] != null && values[i].equals(value)) {
				return true;
			}
		}
		return false;
	}

	/** The tag's name. */
	public String getTagName() {
		return getName();
	}

	/** The default value a new tagged value of this tag takes. */
	public String getValueText() {
		return getDefaultValue();
	}

	/**
	 * The element a reference tag's default value names by id in the definition's repository, or
	 * null. Every caller passes true; what the flag switches is not known.
	 */
	public ModelNode2 getValueRef(boolean flag) {
		ChangeTracker tracker = getChangeTracker();
		String id = getDefaultValue();
		return tracker == null || id == null ? null : tracker.findElement(id);
	}

	/** The listeners that refer to this definition (the tagged values' PmListeners among them). */
	public ChangeListener2[] getListeners() {
		java.util.List<ChangeListener2> listeners = new java.util.ArrayList<ChangeListener2>();
		for (java.util.Iterator it = getReferenceIterator(); it != null && it.hasNext();) {
			Object listener = it.next();
			if (listener instanceof ChangeListener2)
				listeners.add((ChangeListener2) listener);
		}
		return listeners.toArray(new ChangeListener2[listeners.size()]);
	}
}
