package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The column selection of a table shape: one SelectionItem per column name, saved with the shape
 * as child records of its saved element.
 */
public class SelectionManager {
	private static final String SELECTION_KEY = "selection";

	private final DiagramElement2 owner;
	private final List<SelectionItem> items = new ArrayList<SelectionItem>();

	public SelectionManager(DiagramElement2 owner) {
		this.owner = owner;
	}

	public DiagramElement2 getOwner() {
		return owner;
	}

	public void setSelection(SelectionItem[] selection) {
		items.clear();
		if (selection != null) {
			for (SelectionItem item : selection) {
				addSelection(item);
			}
		}
	}

	public SelectionItem[] getSelections() {
		return items.toArray(new SelectionItem[items.size()]);
	}

	/** False for null or an item already held. */
	public boolean addSelection(SelectionItem item) {
		if (item == null || items.contains(item)) {
			return false;
		}
		return items.add(item);
	}

	public boolean removeSelection(SelectionItem item) {
		return items.remove(item);
	}

	public SelectionItem getSelectionAt(int index) {
		return items.get(index);
	}

	public int getSelectionCount() {
		return items.size();
	}

	public int indexOfSelection(SelectionItem item) {
		return items.indexOf(item);
	}

	/** The index of the item of that column name, or -1. */
	public int indexOfName(String name) {
		for (int i = 0; i < items.size(); i++) {
			String itemName = items.get(i).getName();
			if (itemName == null ? name == null : itemName.equals(name)) {
				return i;
			}
		}
		return -1;
	}

	/** The item of that column name; with create, a new one is added when there is none. */
	public SelectionItem findSelection(String name, boolean create) {
		int index = indexOfName(name);
		if (index >= 0) {
			return items.get(index);
		}
		if (!create) {
			return null;
		}
		SelectionItem item = new SelectionItem(name);
		items.add(item);
		return item;
	}

	/** A column shape put on the table gets an item for its model's name. */
	public void addColumn(ColumnSelectable column) {
		ModelNode2 model = column.getElementModel();
		if (model != null && model.getName() != null) {
			findSelection(model.getName(), true);
		}
	}

	public void selectByName(String name) {
		findSelection(name, true);
	}

	/**
	 * Adds the items to the shape's saved element, one record each (name, key as type, value), and
	 * gives the element back.
	 */
	public XmlElement readSelection(XmlElement element, WriteContext context) {
		if (element != null) {
			for (SelectionItem item : items) {
				XmlElement record = new XmlElement();
				record.setName(item.getName());
				record.setType(item.getKey());
				record.setValue(item.getValue());
				element.setProperty(SELECTION_KEY, record, true);
			}
		}
		return element;
	}

	/** Takes the items back from the shape's saved element. */
	public void writeSelection(XmlElement element, ReadContext context) {
		items.clear();
		PropertyValue property = element == null ? null : element.getProperty(SELECTION_KEY);
		Object[] records = property == null ? null : property.getValues();
		if (records != null) {
			for (Object record : records) {
				if (record instanceof XmlElement) {
					XmlElement saved = (XmlElement) record;
					SelectionItem item = findSelection(saved.getName(), true);
					item.setKey(saved.getType());
					item.setValue(saved.getValue());
				}
			}
		}
	}
}
