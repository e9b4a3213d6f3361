package app.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the objects stored as XML records: diagram elements and the style records they hold.
 * The helpers write plain values as properties and nested records as child elements.
 */
public abstract class PersistentElement implements StoredElement {

	/**
	 * The record's type is the simple class name, so a record read back can be told apart.
	 */
	public XmlElement saveState(WriteContext context) throws IOException {
		XmlElement state = new XmlElement();
		state.setType(getClass().getSimpleName());
		return state;
	}

	public void restoreState(XmlElement state, ReadContext context) throws IOException, ParseException {
	}

	/** A null value writes nothing, so reading falls back to the default. */
	protected static void writeAttribute(XmlElement state, String name, String value) {
		if (value != null)
			state.setProperty(name, value, false);
	}

	protected static void writeAttribute(XmlElement state, String name, StoredElement field)
			throws IOException {
		if (field != null)
			state.setProperty(name, field.saveState(null), false);
	}

	protected static String readAttribute(XmlElement state, String name, String defaultValue) {
		PropertyValue property = state.getProperty(name);
		return property == null ? defaultValue : property.stringValue();
	}

	/** Restores the field from the record stored under the name; a missing record leaves it. */
	protected static void readField(XmlElement state, ReadContext context, String name,
			StoredElement field) throws IOException, ParseException {
		PropertyValue property = state.getProperty(name);
		if (property != null && property.getValue() instanceof XmlElement)
			field.restoreState((XmlElement) property.getValue(), context);
	}

	/**
	 * Resolves the references stored under the name. Returns the default when there are none;
	 * references that resolve to no diagram element are left out.
	 */
	protected static DiagramElement2[] readReferences(XmlElement state, ReadContext context,
			WriteOptions options, String name, DiagramElement2[] defaultValue) {
		PropertyValue property = state.getProperty(name);
		if (property == null)
			return defaultValue;
		Object[] values = property.getValues();
		List<DiagramElement2> result = new ArrayList<DiagramElement2>();
		for (int i = 0; values != null && i < values.length; i++) {
			Object value = values[i] instanceof TypeRef ? context.resolve((TypeRef) values[i]) : values[i];
			if (value instanceof DiagramElement2)
				result.add((DiagramElement2) value);
		}
		return result.toArray(new DiagramElement2[result.size()]);
	}
}
