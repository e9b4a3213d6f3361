/*
 * Keeps the chart relationships that start and end at an element in two lists, plus a list of
 * change listeners. Saving turns each non-empty list into an array of id references under its own
 * key and asks every link to save itself, so the references can be resolved later. Loading reads
 * the same two keys back through the read context and adds every resolved link to the matching
 * list. The static check lets a caller see whether a saved state holds either key before it
 * creates a cache.
 */
package app.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The chart relationships that start at an element and those that end at it, with the listeners
 * told of them. The element creates it on first use and saves the links as references.
 */
public class RelationCache {
	private final ElementVector from = new ElementVector();
	private final ElementVector to = new ElementVector();
	private final List listeners = new ArrayList();

	public ElementVector fromRelations() {
		return from;
	}

	public ElementVector toRelations() {
		return to;
	}

	/**
	 * Null and repeated listeners are skipped, so each listener is held at most once.
	 */
	public void addListener(ChangeListener2 listener) {
		if (listener != null && !listeners.contains(listener))
			listeners.add(listener);
	}

	public void removeListener(ChangeListener2 listener) {
		listeners.remove(listener);
	}

	public Object[] getFromObjects() {
		return from.toArray();
	}

	public Object[] getToObjects() {
		return to.toArray();
	}

	/**
	 * True as soon as either key is present in the state, whatever its values.
	 */
	public static boolean hasRelations(XmlElement state) {
		return state.getProperty(ModelNode2.FROM_CHART_RELATIONSHIPS_KEY) != null
				|| state.getProperty(ModelNode2.TO_CHART_RELATIONSHIPS_KEY) != null;
	}

	/**
	 * Each link is written as a reference and saved on its own.
	 */
	public void save(ModelElement35 owner, WriteContext context, XmlElement state) throws IOException {
		write(from, ModelNode2.FROM_CHART_RELATIONSHIPS_KEY, context, state);
		write(to, ModelNode2.TO_CHART_RELATIONSHIPS_KEY, context, state);
	}

	private static void write(ElementVector links, String name, WriteContext context, XmlElement state)
			throws IOException {
		Link2[] all = links.toArray();
		// An empty list writes no property at all, so the state then has no such key and loading
		// reads nothing for it.
		if (all.length == 0)
			return;
		Object[] values = new Object[all.length];
		for (int i = 0; i < all.length; i++) {
			// Only the link's id goes into this element's state. The link's own content is written
			// through saveTo, so the reference can be resolved when the model is read.
			values[i] = new TypeRef(all[i].getElementId());
			all[i].saveTo(context);
		}
		state.setProperty(name, values, false);
	}

	public void load(ModelElement35 owner, XmlElement state, ReadContext context) {
		read(from, ModelNode2.FROM_CHART_RELATIONSHIPS_KEY, context, state);
		read(to, ModelNode2.TO_CHART_RELATIONSHIPS_KEY, context, state);
	}

	private static void read(ElementVector links, String name, ReadContext context, XmlElement state) {
		PropertyValue property = state.getProperty(name);
		Object[] values = property == null ? null : property.getValues();
		// A missing property or a property with no values gives a count of 0, so the list is left
		// as it was.
		int count = values == null ? 0 : values.length;
		for (int i = 0; i < count; i++) {
			// Values that are not references, and references that do not resolve to a Link2, are
			// dropped without notice. Resolved links are added to whatever the list already holds.
			if (values[i] instanceof TypeRef) {
				Object link = context.resolve((TypeRef) values[i]);
				if (link instanceof Link2)
					links.add((Link2) link);
			}
		}
	}
}
