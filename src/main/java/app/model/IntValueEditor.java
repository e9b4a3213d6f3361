/*
 * Holds one int for a list-of-numbers element and exposes it as the editable property "value". It
 * is saved as an int attribute and reloaded on read. setValue is the one path that changes the
 * field, and it commits, fires and registers the change.
 */
package app.model;

import java.io.IOException;

/**
 * The element of a list of numbers ("IntValue", see IntValueDefinition): one int, its value.
 */
public class IntValueEditor extends ModelElement35 implements v.IIntValue {

	public static final String VALUE_KEY = "value";

	private int value = 0;

	public IntValueEditor(ElementType type) {
		super(type);
	}

	@Override
	public PropertyDescriptor getProperty(String attrName) {
		if (VALUE_KEY.equals(attrName)) {
			// A new descriptor on each call; it reads and writes through getIntProperty and
			// setIntProperty below.
			return new IntProperty(this, VALUE_KEY, "Value", true, 0);
		}
		return super.getProperty(attrName);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext aCtxt) throws IOException {
		XmlElement stateElem = super.buildSaveStateInner(aCtxt);
		writeInt(stateElem, VALUE_KEY, value);
		return stateElem;
	}

	@Override
	protected void loadChildren(XmlElement xmlElem, ReadContext aCtxt, ReadOptions ctxt) throws IOException, ParseException {
		super.loadChildren(xmlElem, aCtxt, ctxt);
		// The current value is the fallback, so a file without the attribute leaves it unchanged.
		setValue(readInt(xmlElem, VALUE_KEY, value));
	}

	@Override
	public boolean setIntProperty(String attrName, int attrVal) {
		if (VALUE_KEY.equals(attrName)) {
			setValue(attrVal);
			return true;
		}
		return super.setIntProperty(attrName, attrVal);
	}

	@Override
	public int getIntProperty(String attrName) {
		if (VALUE_KEY.equals(attrName)) {
			return getValue();
		}
		return super.getIntProperty(attrName);
	}

	public void setValue(int argValue) {
		// An equal value returns early, so no commit, change event or registration happens.
		if (value == argValue) return;
		int old = value;
		value = argValue;
		commitChange();
		fireIntChange(VALUE_KEY, old, argValue);
		registerChange();
	}

	public int getValue() {
		return value;
	}
}
