package app.model;

/**
 * A stored field of a diagram element: its name and a one-letter code for the kind of value it
 * holds.
 */
public class PropertyDescriptor2 {

	private final DiagramElementBase owner;
	private final String name;
	private final char kind;

	public PropertyDescriptor2(DiagramElementBase owner, String name, char kind) {
		this.owner = owner;
		this.name = name;
		this.kind = kind;
	}

	public String getName() {
		return name;
	}

	/** The one-letter code of the kind of value; 'x' marks an internal field. */
	public char getKind() {
		return kind;
	}

	/**
	 * The owner's current value by kind: 'a' a Boolean flag, 'e' an Integer option, 'd' a Double,
	 * anything else the String value.
	 */
	public Object getValue() {
		switch (kind) {
		case 'a':
			return Boolean.valueOf(owner.getBooleanProperty(name));
		case 'e':
			return Integer.valueOf(owner.getIntProperty(name));
		case 'd':
			return Double.valueOf(owner.getDoubleProperty(name));
		default:
			return owner.getStringProperty(name);
		}
	}

	/**
	 * Sets the owner's value by kind, as getValue reads it.
	 */
	public void setValue(Object value) {
		switch (kind) {
		case 'a':
			owner.setBooleanProperty(name, ((Boolean) value).booleanValue());
			break;
		case 'e':
			owner.setIntProperty(name, ((Integer) value).intValue());
			break;
		case 'd':
			owner.setDoubleProperty(name, ((Double) value).doubleValue());
			break;
		default:
			owner.setStringProperty(name, (String) value);
		}
	}
}
