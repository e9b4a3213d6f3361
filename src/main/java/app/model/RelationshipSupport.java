package app.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The relationships and relationship ends that start and end at an element, and the node
 * collections and nodes registered with them. The element creates it on first use and saves the
 * four lists as references, under the keys the model cache reads.
 */
public class RelationshipSupport {
	static final String FROM_RELATIONSHIPS_KEY = "FromSimpleRelationships";
	static final String TO_RELATIONSHIPS_KEY = "ToSimpleRelationships";
	static final String FROM_ENDS_KEY = "FromEndRelationships";
	static final String TO_ENDS_KEY = "ToEndRelationships";

	private final RelationshipList<ChildItem> fromRelationships = new RelationshipList<ChildItem>(new ChildItem[0]);
	private final RelationshipList<ChildItem> toRelationships = new RelationshipList<ChildItem>(new ChildItem[0]);
	private final RelationshipList<ConnectorEnd> fromEnds = new RelationshipList<ConnectorEnd>(new ConnectorEnd[0]);
	private final RelationshipList<ConnectorEnd> toEnds = new RelationshipList<ConnectorEnd>(new ConnectorEnd[0]);
	/** Registered suppliers and clients are kept; nothing in this code base reads them back. */
	private final List suppliers = new ArrayList();
	private final List clients = new ArrayList();

	public RelationshipList<ChildItem> fromRelationships() {
		return fromRelationships;
	}

	public RelationshipList<ChildItem> toRelationships() {
		return toRelationships;
	}

	public RelationshipList<ConnectorEnd> fromEnds() {
		return fromEnds;
	}

	public RelationshipList<ConnectorEnd> toEnds() {
		return toEnds;
	}

	public void addSupplier(NodeCollection supplier) {
		if (supplier != null && !suppliers.contains(supplier))
			suppliers.add(supplier);
	}

	public void removeSupplier(NodeCollection supplier) {
		suppliers.remove(supplier);
	}

	public void addClient(DiagramNode client) {
		if (client != null && !clients.contains(client))
			clients.add(client);
	}

	public void removeClient(DiagramNode client) {
		clients.remove(client);
	}

	/** Adds to the from relationships without any event. */
	public void addSource(ChildItem relationship) {
		fromRelationships.add(relationship);
	}

	public void removeSource(ChildItem relationship) {
		fromRelationships.remove(relationship);
	}

	/** Adds to the from relationship ends without any event. */
	public void addTarget(ConnectorEnd end) {
		fromEnds.add(end);
	}

	public void removeTarget(ConnectorEnd end) {
		fromEnds.remove(end);
	}

	public Object[] getFromRelationshipObjects() {
		return fromRelationships.toArray();
	}

	public Object[] getToRelationshipObjects() {
		return toRelationships.toArray();
	}

	public Object[] getFromEndObjects() {
		return fromEnds.toArray();
	}

	public Object[] getToEndObjects() {
		return toEnds.toArray();
	}

	public static boolean hasRelationships(XmlElement state) {
		return state.getProperty(FROM_RELATIONSHIPS_KEY) != null || state.getProperty(TO_RELATIONSHIPS_KEY) != null
				|| state.getProperty(FROM_ENDS_KEY) != null || state.getProperty(TO_ENDS_KEY) != null;
	}

	/**
	 * Each relationship and end is written as a reference and saved on its own.
	 */
	public void write(ModelElement35 owner, WriteContext context, XmlElement state) throws IOException {
		write(fromRelationships, FROM_RELATIONSHIPS_KEY, context, state);
		write(toRelationships, TO_RELATIONSHIPS_KEY, context, state);
		write(fromEnds, FROM_ENDS_KEY, context, state);
		write(toEnds, TO_ENDS_KEY, context, state);
	}

	private static void write(RelationshipList<?> list, String name, WriteContext context, XmlElement state)
			throws IOException {
		ModelNode2[] all = list.toArray();
		if (all.length == 0)
			return;
		Object[] values = new Object[all.length];
		for (int i = 0; i < all.length; i++) {
			values[i] = new TypeRef(all[i].getElementId());
			all[i].saveTo(context);
		}
		state.setProperty(name, values, false);
	}

	public void read(ModelElement35 owner, XmlElement state, ReadContext context) {
		read(fromRelationships, ChildItem.class, FROM_RELATIONSHIPS_KEY, context, state);
		read(toRelationships, ChildItem.class, TO_RELATIONSHIPS_KEY, context, state);
		read(fromEnds, ConnectorEnd.class, FROM_ENDS_KEY, context, state);
		read(toEnds, ConnectorEnd.class, TO_ENDS_KEY, context, state);
	}

	private static <T extends ModelNode2> void read(RelationshipList<T> list, Class<T> type, String name,
			ReadContext context, XmlElement state) {
		PropertyValue property = state.getProperty(name);
		Object[] values = property == null ? null : property.getValues();
		int count = values == null ? 0 : values.length;
		for (int i = 0; i < count; i++) {
			if (values[i] instanceof TypeRef) {
				Object item = context.resolve((TypeRef) values[i]);
				if (type.isInstance(item))
					list.add(type.cast(item));
			}
		}
	}
}
