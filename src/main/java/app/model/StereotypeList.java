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

	/**
	 * Adds the tracker's stereotype of the name (a null tracker: see trackerOf); false when it has
	 * none or the list holds it.
	 */
	public boolean add(String name, ChangeTracker tracker) {
		return add(trackerOf(tracker).findElement(StereotypeListImpl.STEREOTYPE_TYPE, name));
	}

	/**
	 * The tracker a caller's context gives: the tracker itself, a project's, an element's
	 * repository; any other context gives the repository of the element that holds this list.
	 */
	ChangeTracker trackerOf(Object context) {
		if (context instanceof ChangeTracker)
			return (ChangeTracker) context;
		if (context instanceof UmlProject)
			return ((UmlProject) context).getChangeTracker();
		ModelElement35 element = context instanceof ModelElement35 ? (ModelElement35) context : owner;
		return element == null ? null : element.getRepository();
	}

	/** Adds the stereotype of the name found through the context (see trackerOf). */
	public boolean add(String name, Object context) { return add(name, trackerOf(context)); }

	public boolean addByName(String name, Object context) { return add(name, trackerOf(context)); }

	public boolean addStereotype(String name, Object context) { return add(name, trackerOf(context)); }

	public boolean addNamed(String name, Object context) { return add(name, trackerOf(context)); }

	public void addName(String name, Object context) { add(name, trackerOf(context)); }

	public boolean addNamedItem(String name, Object context) { return add(name, trackerOf(context)); }

	public boolean addWithValue(String name, Object context) { return add(name, trackerOf(context)); }

	public boolean addStereotypeNamed(String name, Object context) { return add(name, trackerOf(context)); }

	public boolean addStereotypeEntry(String name, Object context) { return add(name, trackerOf(context)); }

	public boolean addItemByName(String name, Object context) { return add(name, trackerOf(context)); }

	public boolean addStereotypeName(String name, Object context) { return add(name, trackerOf(context)); }

	public boolean addStereotypeWithValues(String name, Object context) { return add(name, trackerOf(context)); }

	public boolean addStereotype(ModelNode2 node) { return add(node); }

	public boolean addStereotypeNode(ModelNode2 node) { return add(node); }

	public boolean addStereotypeElement(ModelNode2 node) { return add(node); }

	public boolean addItem(ModelNode2 node) { return add(node); }

	public boolean addModel(ModelNode2 node) { return add(node); }

	public boolean removeItem(ModelNode2 node) { return remove(node); }

	/*
	 * The same list operations under the other names the elements call them by.
	 */
	public Iterator elements() { return iterator(); }
	public Iterator entryIterator() { return iterator(); }
	public Iterator getIterator() { return iterator(); }
	public Iterator getStereotypeIterator() { return iterator(); }
	public Iterator iterateElements() { return iterator(); }
	public Iterator iterateNodes() { return iterator(); }
	public Iterator iterateStereotypes() { return iterator(); }
	public ModelNode2 removeItemByName(String name) { return removeByName(name); }
	public ModelNode2 removeName(String name) { return removeByName(name); }
	public ModelNode2 removeNamed(String name) { return removeByName(name); }
	public ModelNode2 removeStereotype(String name) { return removeByName(name); }
	public ModelNode2 removeStereotypeName(String name) { return removeByName(name); }
	public ModelNode2 removeStereotypeNamed(String name) { return removeByName(name); }
	public ModelNode2[] array() { return getElements(); }
	public ModelNode2[] getArray() { return getElements(); }
	public ModelNode2[] getElementArray() { return getElements(); }
	public ModelNode2[] getEntryArray() { return getElements(); }
	public ModelNode2[] getStereotypeArray() { return getElements(); }
	public ModelNode2[] getStereotypeElements() { return getElements(); }
	public ModelNode2[] getStereotypeModels() { return getElements(); }
	public ModelNode2[] getStereotypeNodes() { return getElements(); }
	public ModelNode2[] nodes() { return getElements(); }
	public ModelNode2[] stereotypeArray() { return getElements(); }
	public ModelNode2[] toArray() { return getElements(); }
	public ModelNode2[] toElementArray() { return getElements(); }
	public boolean addEntry(ModelNode2 node) { return add(node); }
	public boolean containsItem(String name) { return containsName(name); }
	public boolean containsNamed(String name) { return containsName(name); }
	public boolean containsStereotype(String name) { return containsName(name); }
	public boolean containsStereotypeName(String name) { return containsName(name); }
	public boolean has(String name) { return containsName(name); }
	public boolean hasItem(String name) { return containsName(name); }
	public boolean hasName(String name) { return containsName(name); }
	public boolean hasStereotype(String name) { return containsName(name); }
	public boolean hasStereotypeName(String name) { return containsName(name); }
	public boolean removeEntry(ModelNode2 node) { return remove(node); }
	public boolean removeModel(ModelNode2 node) { return remove(node); }
	public boolean removeStereotype(ModelNode2 node) { return remove(node); }
	public boolean removeStereotypeElement(ModelNode2 node) { return remove(node); }
	public boolean removeStereotypeNode(ModelNode2 node) { return remove(node); }
	public int countElements() { return size(); }
	public int countNames() { return size(); }
	public int countNodes() { return size(); }
	public int countStereotypes() { return size(); }
	public int entryCount() { return size(); }
	public int getCount() { return size(); }
	public int getStereotypeCount() { return size(); }
	public int stereotypeCount() { return size(); }
	public void addOwner(ModelElement35 owner, String propertyName, boolean owned) { attach(owner, propertyName, owned); }
	public void attachOwner(ModelElement35 owner, String propertyName, boolean owned) { attach(owner, propertyName, owned); }
	public void attachTo(ModelElement35 owner, String propertyName, boolean owned) { attach(owner, propertyName, owned); }
	public void bind(ModelElement35 owner, String propertyName, boolean owned) { attach(owner, propertyName, owned); }
	public void clear() { release(); }
	public void clearElements() { release(); }
	public void clearItems() { release(); }
	public void clearOwner() { release(); }
	public void detach() { release(); }
	public void releaseOwner() { release(); }
	public void setContainer(ModelElement35 owner, String propertyName, boolean owned) { attach(owner, propertyName, owned); }
	public void setOwner(ModelElement35 owner, String propertyName, boolean owned) { attach(owner, propertyName, owned); }
	public ModelNode2 getItem(String name) { return getByName(name); }
	public ModelNode2 getMember(String name) { return getByName(name); }
	public boolean contains(String name) { return containsName(name); }
	public ModelNode2 remove(String name) { return removeByName(name); }
	public ModelNode2 removeItem(String name) { return removeByName(name); }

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
