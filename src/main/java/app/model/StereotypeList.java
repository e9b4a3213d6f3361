package app.model;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The stereotypes applied to an element. The element only refers to them; they are owned
 * elsewhere in the project.
 */
public abstract class StereotypeList extends ElementList3 {
	public StereotypeList() {
	}

	public StereotypeList(ElementList3 list) {
		super(list);
	}

	/** The flag a holder of the list turns on around changes it makes through it. */
	private boolean enabled;

	public boolean containsName(String name) {
		return getByName(name) != null;
	}

	/** Adds the tracker's stereotype of the name; false when it has none or the list holds it. */
	public boolean add(String name, ChangeTracker tracker) {
		return add(tracker.findElement(StereotypeListImpl.STEREOTYPE_TYPE, name));
	}

	/** The same as add(name, tracker). */
	public boolean addByName(String name, ChangeTracker tracker) {
		return add(name, tracker);
	}

	/** Adds the stereotype of the name found in the project's repository. */
	public boolean addByName(String name, UmlProject project) {
		return add(name, project.getChangeTracker());
	}

	/** The same as add(name, tracker). */
	public void addName(String name, ChangeTracker tracker) {
		add(name, tracker);
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * The index-th stereotype of the tracker with the name (names repeat across base types), or
	 * null.
	 */
	public ModelNode2 findItemAt(String name, ChangeTracker tracker, int index) {
		ArrayList named = new ArrayList();
		for (Iterator it = tracker.elementsOfType(StereotypeListImpl.STEREOTYPE_TYPE); it.hasNext();) {
			ModelNode2 item = (ModelNode2) it.next();
			if (item.getName() != null && item.getName().equals(name))
				named.add(item);
		}
		return index < 0 || index >= named.size() ? null : (ModelNode2) named.get(index);
	}

	/**
	 * The item with the name in this list, else the tracker's stereotype with the name and base
	 * type (any base type when baseType is null), else null.
	 */
	public ModelNode2 resolve(String name, ChangeTracker tracker, String baseType) {
		ModelNode2 item = getByName(name);
		for (Iterator it = StereotypeListImpl.collectItems(tracker, baseType).iterator(); item == null && it.hasNext();) {
			ModelNode2 candidate = (ModelNode2) it.next();
			if (name != null && name.equals(candidate.getName()))
				item = candidate;
		}
		return item;
	}

	/**
	 * Makes the list hold the stereotypes of the names, in their order: each is resolved in tracker,
	 * else in the other trackers in turn; names found nowhere are left out.
	 */
	public void apply(String[] names, ChangeTracker tracker, ChangeTracker[] others) {
		ElementList3 items = new ElementList3();
		for (int i = 0; names != null && i < names.length; i++) {
			ModelNode2 item = resolve(names[i], tracker, null);
			for (int j = 0; item == null && others != null && j < others.length; j++)
				item = resolve(names[i], others[j], null);
			if (item != null)
				items.add(item);
		}
		ModelNode2[] current = getElements();
		for (int i = 0; current != null && i < current.length; i++)
			if (!items.contains(current[i]))
				remove(current[i]);
		for (Iterator it = items.iterator(); it.hasNext();) {
			ModelNode2 item = (ModelNode2) it.next();
			if (!contains(item))
				add(item);
		}
	}

	public ModelNode2[] getStereotypes() { return getElements(); }

	public Iterator stereotypeIterator() { return iterator(); }
}
