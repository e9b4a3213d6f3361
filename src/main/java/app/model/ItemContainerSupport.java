/*
 * Keeps the ordered entry list of a shape and redraws the owner whenever a mutator changes it.
 * Lookups match names exactly. Copying rebuilds the whole entry tree. Saving turns the tree into
 * nested "item" records under an "items" property, and readFields rebuilds it from them.
 */
package app.model;

import java.util.ArrayList;

/**
 * The item list of an item container shape: keeps the entries in order, finds them by name,
 * copies them to another container and saves them with the shape (one "item" record each).
 */
public class ItemContainerSupport {

	private static final String ITEMS = "items";

	private final DiagramElement2 owner;
	/**
	 * Raw list of ContainerItem. addItem keeps it free of null and duplicates by equals, but
	 * setItems adds whatever the array holds.
	 */
	private final ArrayList items = new ArrayList();

	public ItemContainerSupport(DiagramElement2 owner) {
		this.owner = owner;
	}

	/** Adds an entry that shows the text. */
	public void addMessage(String text) {
		addItem(new ContainerItem(text));
	}

	public void setItems(ContainerItem[] value) {
		// Replaces the whole list, and null clears it; the owner redraws even when the content is
		// unchanged.
		items.clear();
		if (value != null) {
			for (int i = 0; i < value.length; i++) {
				items.add(value[i]);
			}
		}
		owner.refresh();
	}

	public ContainerItem[] getItems() {
		return (ContainerItem[]) items.toArray(new ContainerItem[items.size()]);
	}

	public boolean addItem(ContainerItem element) {
		// Short-circuits: null or an entry already present by equals is refused, returning false
		// with no redraw.
		boolean added = element != null && !items.contains(element) && items.add(element);
		if (added) {
			owner.refresh();
		}
		return added;
	}

	public boolean removeItem(ContainerItem element) {
		boolean removed = items.remove(element);
		if (removed) {
			owner.refresh();
		}
		return removed;
	}

	public ContainerItem getItem(int index) {
		return (ContainerItem) items.get(index);
	}

	public int getItemCount() {
		return items.size();
	}

	public int indexOfItem(ContainerItem element) {
		return items.indexOf(element);
	}

	/** The index of the first entry with the name, or -1. */
	public int indexOfName(String name) {
		for (int i = 0; i < items.size(); i++) {
			// A null name matches nothing, so the result is then -1.
			if (name != null && name.equals(getItem(i).getName())) {
				return i;
			}
		}
		return -1;
	}

	/** The first entry with the name; deep also searches the entries' own entries. */
	public ContainerItem findItem(String name, boolean deep) {
		return find(getItems(), name, deep);
	}

	/**
	 * All names on one level are checked before any entry's children. So with entries A (holding
	 * X) and X, a search for X returns the direct X, not A's child.
	 */
	private static ContainerItem find(ContainerItem[] list, String name, boolean deep) {
		for (int i = 0; i < list.length; i++) {
			if (name != null && name.equals(list[i].getName())) {
				return list[i];
			}
		}
		for (int i = 0; deep && i < list.length; i++) {
			ContainerItem found = find(list[i].getItems(), name, true);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Gives the target container copies of these entries (an ElementContainer; others take none). */
	public void copyItemsTo(ItemContainer target) {
		if (target instanceof ElementContainer) {
			ContainerItem[] copies = new ContainerItem[items.size()];
			for (int i = 0; i < copies.length; i++) {
				copies[i] = copy(getItem(i));
			}
			((ElementContainer) target).setItems(copies);
		}
	}

	/**
	 * Rebuilds each entry from its name and, recursively, its children, so the copy shares no
	 * ContainerItem with the source.
	 */
	private static ContainerItem copy(ContainerItem item) {
		ContainerItem copy = new ContainerItem(item.getName());
		ContainerItem[] children = item.getItems();
		for (int i = 0; i < children.length; i++) {
			copy.addItem(copy(children[i]));
		}
		return copy;
	}

	public XmlElement writeAttributes(XmlElement node, WriteContext ctx) {
		// An empty list writes no property; readFields then finds none and sets an empty list.
		if (!items.isEmpty()) {
			node.setProperty(ITEMS, toRecords(getItems()), false);
		}
		return node;
	}

	private static XmlElement[] toRecords(ContainerItem[] list) {
		XmlElement[] records = new XmlElement[list.length];
		for (int i = 0; i < list.length; i++) {
			records[i] = new XmlElement();
			records[i].setType("item");
			records[i].setName(list[i].getName());
			// A nested "items" property appears only for entries with children, mirroring the
			// check in writeAttributes.
			if (list[i].getItems().length > 0) {
				records[i].setProperty(ITEMS, toRecords(list[i].getItems()), false);
			}
		}
		return records;
	}

	public void readFields(XmlElement node, ReadContext reader) {
		PropertyValue property = node.getProperty(ITEMS);
		// A missing property clears the list through setItems, which also redraws the owner.
		setItems(property == null ? null : fromRecords(property.elementArray()));
	}

	private static ContainerItem[] fromRecords(XmlElement[] records) {
		// Null records give an empty array, and each record's nested "items" is read recursively
		// the same way.
		ContainerItem[] list = new ContainerItem[records == null ? 0 : records.length];
		for (int i = 0; i < list.length; i++) {
			list[i] = new ContainerItem(records[i].getName());
			PropertyValue children = records[i].getProperty(ITEMS);
			ContainerItem[] nested = children == null ? new ContainerItem[0] : fromRecords(children.elementArray());
			for (int j = 0; j < nested.length; j++) {
				list[i].addItem(nested[j]);
			}
		}
		return list;
	}
}
