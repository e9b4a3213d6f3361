/*
 * Holds one string that may be null and exposes it as the editable "value" property. getProperty,
 * getPropertyValue and setStringProperty send that key to getValue or setValue and pass every
 * other key to the superclass. Saving writes the value only when it is not null, and loading reads
 * it back with the current value as the default.
 */
package app.model;

import java.io.IOException;

/**
 * The element of a list of strings ("StringValue"): one string, its value.
 */
public class StringValue extends ModelElement35 {

	public static final String VALUE_KEY = "value";

	private String value = null;

	public StringValue(ElementType type) {
		super(type);
	}

	@Override
	public PropertyDescriptor getProperty(String attrName) {
		if (VALUE_KEY.equals(attrName)) {
			// A new descriptor is built on each call, and its getValue reads through the owner's
			// getPropertyValue, so it shows the value at the time it is read.
			return new StringProperty(this, VALUE_KEY, "Value", true, null);
		}
		return super.getProperty(attrName);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext aCtxt) throws IOException {
		XmlElement stateElem = super.buildSaveStateInner(aCtxt);
		if (value != null) {
			writeString(stateElem, VALUE_KEY, value);
		}
		return stateElem;
	}

	@Override
	protected void loadChildren(XmlElement xmlElem, ReadContext aCtxt, ReadOptions ctxt) throws IOException, ParseException {
		super.loadChildren(xmlElem, aCtxt, ctxt);
		setValue(readString(xmlElem, VALUE_KEY, value));
	}

	@Override
	public boolean setStringProperty(String attrName, String attrVal) {
		if (VALUE_KEY.equals(attrName)) {
			setValue(attrVal);
			return true;
		}
		return super.setStringProperty(attrName, attrVal);
	}

	@Override
	public String getPropertyValue(String attrName) {
		if (VALUE_KEY.equals(attrName)) {
			return getValue();
		}
		return super.getPropertyValue(attrName);
	}

	public void setValue(String argValue) {
		// The comparison handles null, so setting an equal value, including null over null,
		// returns before any change is committed or fired.
		if (value == argValue || (value != null && value.equals(argValue))) return;
		String old = value;
		value = argValue;
		commitChange();
		fireChange(VALUE_KEY, (Object) old, (Object) argValue);
		registerChange();
	}

	public String getValue() {
		return value;
	}
}
