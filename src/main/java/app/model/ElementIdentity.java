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

	protected static void writeDouble(XmlElement state, String name, double value) {
		state.setProperty(name, Double.valueOf(value), false);
	}

	protected static double readDouble(XmlElement state, String name, double defaultValue) {
		PropertyValue property = state.getProperty(name);
		return property == null ? defaultValue : Double.parseDouble(property.stringValue());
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
	 * its identity and saved on its own; one of a linked project is referred to by its path there,
	 * prefixed with the link id.
	 */
	protected static void writeChild(XmlElement state, WriteContext context, String name,
			ModelNode2 child, boolean owned) throws IOException {
		if (child == null)
			return;
		state.setProperty(name, writeValue(context, child, owned), false);
	}

	/**
	 * Writes the list's elements under the name as one list, each the way writeChild writes a
	 * single child. A list holding nothing writes nothing; readChildren gives the elements back.
	 */
	protected static void writeChild(XmlElement state, WriteContext context, String name,
			ElementReference list, boolean owned) throws IOException {
		ModelNode2[] elements = list == null ? null : list.getElements();
		if (elements == null)
			return;
		Object[] values = new Object[elements.length];
		for (int i = 0; i < elements.length; i++)
			values[i] = writeValue(context, elements[i], owned);
		state.setProperty(name, values, false);
	}

	private static Object writeValue(WriteContext context, ModelNode2 child, boolean owned)
			throws IOException {
		ModelElement35 element = (ModelElement35) child;
		if (owned)
			return element.buildSaveState(context);
		element.saveTo(context);
		String path = new ReferenceResolver().resolveReference(child.getPath(), child, context);
		return new TypeRef(path.equals(child.getPath()) ? getIdentity(child) : path);
	}

	/**
	 * Returns the element read for the name, or the current one when the state has none. An owned
	 * child is loaded into the current element when there is one.
	 */
	protected ModelNode2 readChild(XmlElement state, ReadContext context, String name,
			ModelNode2 current, boolean owned, ReadOptions options) throws IOException, ParseException {
		PropertyValue property = state.getProperty(name);
		if (property == null)
			return current;
		return readValue(property.getValue(), context, name, current, options);
	}

	/**
	 * Like readChild for a property holding several elements. Values that resolve to no element
	 * are left out.
	 */
	protected ModelNode2[] readChildren(XmlElement state, ReadContext context, String name,
			ModelNode2[] current, boolean owned, ReadOptions options) throws IOException, ParseException {
		PropertyValue property = state.getProperty(name);
		if (property == null)
			return current;
		Object[] values = property.getValues();
		int count = values == null ? 0 : values.length;
		ModelNode2[] result = new ModelNode2[count];
		int found = 0;
		for (int i = 0; i < count; i++) {
			ModelNode2 element = readValue(values[i], context, name, null, options);
			if (element != null)
				result[found++] = element;
		}
		if (found == count)
			return result;
		ModelNode2[] shorter = new ModelNode2[found];
		System.arraycopy(result, 0, shorter, 0, found);
		return shorter;
	}

	private ModelNode2 readValue(Object value, ReadContext context, String name,
			ModelNode2 current, ReadOptions options) throws IOException, ParseException {
		if (value instanceof TypeRef) {
			ModelNode2 element = (ModelNode2) context.resolve((TypeRef) value);
			if (element == null)
				reportMissingProperty((TypeRef) value, name);
			return element;
		}
		if (!(value instanceof XmlElement))
			return null;
		XmlElement state = (XmlElement) value;
		ModelNode2 element = (ModelNode2) context.resolve(new TypeRef(state.getId()));
		if (element == null && current == null)
			current = createChild(state);
		if (element == null && current != null) {
			((ModelElement35) current).loadFrom(state, context, options);
			((ModelElement35) current).finishLoad(state, context, options);
			element = current;
		}
		return element;
	}

	/**
	 * A new element of the saved type with the saved id and name, or null when the type is not
	 * registered.
	 */
	private static ModelNode2 createChild(XmlElement state) {
		ElementType type = ElementType.forName(state.getType());
		ModelNode2 element = type == null ? null : type.newModelElement();
		if (element != null) {
			element.setElementId(state.getId());
			((ModelElement35) element).renameTo(state.getName());
		}
		return element;
	}

	/**
	 * Called when a reference read from the state resolves to no element; the message says which
	 * property held it. Elements that record load problems override it.
	 */
	protected void reportMissingProperty(TypeRef referencedID, String message) {
	}
}
