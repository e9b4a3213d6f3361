package app.model;

import java.io.IOException;

/**
 * Base giving the identity of a model element, under which projects record its changes, and the
 * helpers that write the element's values into its saved state and read them back. A value that is
 * absent on reading gives the default passed in.
 */
public abstract class ElementIdentity {
	protected static String getIdentity(ModelNode2 element) {
		return element.getElementId();
	}

	protected static void writeString(XmlElement state, String name, String value) {
		state.setProperty(name, value, false);
	}

	protected static String readString(XmlElement state, String name, String defaultValue) {
		PropertyValue property = state.getProperty(name);
		return property == null ? defaultValue : property.stringValue();
	}

	protected static void writeInt(XmlElement state, String name, int value) {
		state.setProperty(name, Integer.valueOf(value), false);
	}

	protected static int readInt(XmlElement state, String name, int defaultValue) {
		PropertyValue property = state.getProperty(name);
		return property == null ? defaultValue : property.intValue();
	}

	protected static void writeBoolean(XmlElement state, String name, boolean value) {
		state.setProperty(name, Boolean.valueOf(value), false);
	}

	protected static boolean readBoolean(XmlElement state, String name, boolean defaultValue) {
		PropertyValue property = state.getProperty(name);
		return property == null ? defaultValue : property.booleanValue();
	}

	/**
	 * An owned child is written inside the state. Any other element is written as a reference to
	 * its identity and saved on its own.
	 */
	protected static void writeChild(XmlElement state, WriteContext context, String name,
			ModelNode2 child, boolean owned) throws IOException {
		if (child == null)
			return;
		ModelElement35 element = (ModelElement35) child;
		if (owned)
			state.setProperty(name, element.buildSaveState(context), false);
		else {
			state.setProperty(name, new TypeRef(getIdentity(child)), false);
			element.saveTo(context);
		}
	}

	/**
	 * Returns the element read for the name, or the current one when the state has none. An owned
	 * child is loaded into the current element when there is one.
	 */
	protected static ModelNode2 readChild(XmlElement state, ReadContext context, String name,
			ModelNode2 current, boolean owned, ReadOptions options) throws IOException, ParseException {
		PropertyValue property = state.getProperty(name);
		if (property == null)
			return current;
		return readValue(property.getValue(), context, current, options);
	}

	/**
	 * Like readChild for a property holding several elements. Values that resolve to no element
	 * are left out.
	 */
	protected static ModelNode2[] readChildren(XmlElement state, ReadContext context, String name,
			ModelNode2[] current, boolean owned, ReadOptions options) throws IOException, ParseException {
		PropertyValue property = state.getProperty(name);
		if (property == null)
			return current;
		Object[] values = property.getValues();
		int count = values == null ? 0 : values.length;
		ModelNode2[] result = new ModelNode2[count];
		int found = 0;
		for (int i = 0; i < count; i++) {
			ModelNode2 element = readValue(values[i], context, null, options);
			if (element != null)
				result[found++] = element;
		}
		if (found == count)
			return result;
		ModelNode2[] shorter = new ModelNode2[found];
		System.arraycopy(result, 0, shorter, 0, found);
		return shorter;
	}

	private static ModelNode2 readValue(Object value, ReadContext context, ModelNode2 current,
			ReadOptions options) throws IOException, ParseException {
		if (value instanceof TypeRef)
			return (ModelNode2) context.resolve((TypeRef) value);
		if (!(value instanceof XmlElement))
			return null;
		XmlElement state = (XmlElement) value;
		ModelNode2 element = (ModelNode2) context.resolve(new TypeRef(state.getId()));
		if (element == null && current != null) {
			((ModelElement35) current).loadFrom(state, context, options);
			((ModelElement35) current).finishLoad(state, context, options);
			element = current;
		}
		return element;
	}
}
