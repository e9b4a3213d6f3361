/*
 * Keeps properties in three parallel arrays of keys, defaults and values, and the values start as
 * a copy of the defaults. Each typed getter and setter finds a slot by its key and by the Java
 * type of the value it holds, and passes keys it does not hold on to ModelElement. Saving hands
 * the slots to the typed writers. Loading reads each slot back with its current value as the
 * fallback and stores it through the setters, so values that differ fire change events.
 */
package app.model;

import java.io.IOException;

/**
 * Code detail of an element (Java, .NET, EJB, XML schema): a fixed set of simple properties, each
 * a String, a Boolean, an int (kinds are kept as their code) or a double, named and defaulted by the
 * subclass. Values equal to their default are not written.
 */
public abstract class CodeDetailElement extends ModelElement {
	private final String[] keys;

	private final Object[] defaults;

	private final Object[] values;

	protected CodeDetailElement(ElementType type, String metaName, String[] keys, Object[] defaults) {
		super(type);
		setMetaValue(metaName);
		this.keys = keys;
		this.defaults = defaults;
		// The array is cloned so that setters change this element's values and not the defaults
		// array the subclass passed in.
		this.values = defaults.clone();
	}

	/**
	 * A descriptor of each of the subclass's properties, of the kind of its default.
	 */
	@Override
	public PropertyDescriptor getProperty(String key) {
		for (int i = 0; i < keys.length; i++) {
			if (keys[i].equals(key)) {
				String label = NameFormatter.toDisplayName(key);
				if (defaults[i] instanceof String) {
					return new StringProperty(this, key, label, true, (String) defaults[i]);
				} else if (defaults[i] instanceof Boolean) {
					return new BooleanPropertyDescriptor(this, key, label, true, ((Boolean) defaults[i]).booleanValue());
				} else if (defaults[i] instanceof Double) {
					return new DoubleProperty(this, key, label, true, ((Double) defaults[i]).doubleValue());
				}
				// Any other default is taken to be an Integer, so a default of another type fails
				// this cast.
				return new IntPropertyDescriptor(this, key, label, true, ((Integer) defaults[i]).intValue());
			}
		}
		return super.getProperty(key);
	}

	/**
	 * A slot matches on both key and the class of its stored value, so asking for a String under
	 * an Integer key returns -1 and the caller falls back to the superclass.
	 */
	private int indexOf(String key, Class kind) {
		for (int i = 0; i < keys.length; i++) {
			if (keys[i].equals(key) && kind.isInstance(values[i])) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Returns false when no slot of that kind has the key, so callers try the superclass next. An
	 * equal value still counts as handled but fires nothing.
	 */
	private boolean set(String key, Object value, Class kind) {
		int i = indexOf(key, kind);
		if (i < 0) {
			return false;
		}
		Object old = values[i];
		// old cannot be null here, because indexOf only matches a slot whose value is an instance
		// of kind.
		if (!old.equals(value)) {
			values[i] = value;
			// The change is committed, then listeners are told the old and new values, then it is
			// registered, and all three happen only when the value really differs.
			commitChange();
			fireChange(key, old, value);
			registerChange();
		}
		return true;
	}

	@Override
	public String getPropertyValue(String key) {
		int i = indexOf(key, String.class);
		return i < 0 ? super.getPropertyValue(key) : (String) values[i];
	}

	@Override
	public boolean setStringProperty(String key, String value) {
		// A null string is stored here as an empty one, while the superclass receives the original
		// null when this element does not hold the key.
		return set(key, value == null ? "" : value, String.class) || super.setStringProperty(key, value);
	}

	@Override
	public boolean isBooleanFlag(String key) {
		int i = indexOf(key, Boolean.class);
		return i < 0 ? super.isBooleanFlag(key) : ((Boolean) values[i]).booleanValue();
	}

	@Override
	public boolean setBooleanProperty(String key, boolean value) {
		return set(key, Boolean.valueOf(value), Boolean.class) || super.setBooleanProperty(key, value);
	}

	@Override
	public int getIntProperty(String key) {
		int i = indexOf(key, Integer.class);
		return i < 0 ? super.getIntProperty(key) : ((Integer) values[i]).intValue();
	}

	@Override
	public boolean setIntProperty(String key, int value) {
		return set(key, Integer.valueOf(value), Integer.class) || super.setIntProperty(key, value);
	}

	@Override
	public double getDoubleProperty(String key) {
		int i = indexOf(key, Double.class);
		return i < 0 ? super.getDoubleProperty(key) : ((Double) values[i]).doubleValue();
	}

	@Override
	public boolean setDoubleProperty(String key, double value) {
		return set(key, Double.valueOf(value), Double.class) || super.setDoubleProperty(key, value);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement xml = super.buildSaveStateInner(context);
		for (int i = 0; i < keys.length; i++) {
			// Empty strings are skipped, so a string slot with an empty value is absent from the
			// saved XML and loads back as whatever value the slot holds at that time.
			if (values[i] instanceof String && !"".equals(values[i])) {
				writeString(xml, keys[i], (String) values[i]);
			} else if (values[i] instanceof Boolean) {
				writeBoolean(xml, keys[i], ((Boolean) values[i]).booleanValue());
			} else if (values[i] instanceof Integer) {
				writeInt(xml, keys[i], ((Integer) values[i]).intValue());
			} else if (values[i] instanceof Double) {
				writeDouble(xml, keys[i], ((Double) values[i]).doubleValue());
			}
		}
		return xml;
	}

	@Override
	protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		super.loadChildren(xml, context, options);
		for (int i = 0; i < keys.length; i++) {
			// The current value is the fallback. For example, a Boolean slot holding true whose
			// attribute is missing reads back true, set sees an equal value, and no event fires.
			if (values[i] instanceof String) {
				setStringProperty(keys[i], readString(xml, keys[i], (String) values[i]));
			} else if (values[i] instanceof Boolean) {
				setBooleanProperty(keys[i], readBoolean(xml, keys[i], ((Boolean) values[i]).booleanValue()));
			} else if (values[i] instanceof Double) {
				setDoubleProperty(keys[i], readDouble(xml, keys[i], ((Double) values[i]).doubleValue()));
			} else {
				setIntProperty(keys[i], readInt(xml, keys[i], ((Integer) values[i]).intValue()));
			}
		}
	}
}
