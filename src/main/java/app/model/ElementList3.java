package app.model;

import java.util.Iterator;
import java.util.Vector;

/**
 * Ordered list of model nodes without duplicates or nulls. Once attached to an owner, every add,
 * insert or remove is committed on the owner, fired under the owner's property name with the old
 * and new node, and registered, in the order the element setters use.
 */
public class ElementList3 implements ElementRef {
	private final Vector elements = new Vector();
	ModelElement35 owner;
	private String propertyName;
	private String typeName;

	public ElementList3() {
	}

	/**
	 * Copies the nodes of list, not its owner. A null list gives an empty list.
	 */
	public ElementList3(ElementList3 list) {
		if (list != null)
			elements.addAll(list.elements);
	}

	public void attach(ModelElement35 owner, String propertyName, boolean owned) {
		this.owner = owner;
		this.propertyName = propertyName;
	}

	public void release() {
		owner = null;
		propertyName = null;
	}

	/**
	 * Appends the node. Null and a node already present (by equals) are refused with false.
	 */
	public boolean add(ModelNode2 node) {
		return insert(node, elements.size());
	}

	/**
	 * Inserts the node before index; index equal to size appends. An index out of range is
	 * refused with false, as are null and a node already present.
	 */
	public boolean insert(ModelNode2 node, int index) {
		if (node == null || elements.contains(node) || index < 0 || index > elements.size())
			return false;
		elements.add(index, node);
		fireChanged(null, node);
		return true;
	}

	/**
	 * Puts the node at index: a node already in the list is moved there, another node is inserted
	 * there as insert does. An index out of range is refused with false.
	 */
	public boolean moveTo(ModelNode2 node, int index) {
		int from = elements.indexOf(node);
		if (from < 0)
			return insert(node, index);
		if (index < 0 || index >= elements.size())
			return false;
		elements.remove(from);
		elements.add(index, node);
		fireChanged(node, node);
		return true;
	}

	/**
	 * Puts the nodes of order first, in order's sequence; the other nodes follow in their present
	 * order.
	 */
	public void reorder(ElementReference order) {
		ModelNode2[] nodes = order.getElements();
		for (int i = 0; nodes != null && i < nodes.length; i++)
			moveTo(nodes[i], i);
	}

	public boolean remove(ModelNode2 node) {
		if (node == null || !elements.remove(node))
			return false;
		fireChanged(node, null);
		return true;
	}

	/**
	 * Removes the first node with this name and returns it, or null if none has it.
	 */
	public ModelNode2 removeByName(String name) {
		ModelNode2 node = getByName(name);
		if (node != null)
			remove(node);
		return node;
	}

	/**
	 * An index out of range gives null instead of throwing.
	 */
	public ModelNode2 get(int index) {
		if (index < 0 || index >= elements.size())
			return null;
		return (ModelNode2) elements.get(index);
	}

	/**
	 * The first node whose name equals the argument, or null.
	 */
	public ModelNode2 getByName(String name) {
		if (name == null)
			return null;
		for (int i = 0; i < elements.size(); i++) {
			ModelNode2 node = (ModelNode2) elements.get(i);
			if (name.equals(node.getName()))
				return node;
		}
		return null;
	}

	public ModelNode2 find(String id) {
		for (int i = 0; id != null && i < elements.size(); i++) {
			ModelNode2 node = (ModelNode2) elements.get(i);
			if (id.equals(node.getElementId()))
				return node;
		}
		return null;
	}

	public int indexOf(ModelNode2 node) {
		return elements.indexOf(node);
	}

	public boolean contains(ModelNode2 node) {
		return elements.contains(node);
	}

	public int size() {
		return elements.size();
	}

	public boolean isEmpty() {
		return elements.isEmpty();
	}

	public int countItems() { return size(); }

	public ModelNode2 getItemAt(int index) { return get(index); }

	public Iterator iterateItems() { return iterator(); }

	public ModelNode2[] itemArray() { return getElements(); }

	public boolean addNode(ModelNode2 node) { return add(node); }

	public boolean removeNode(ModelNode2 node) { return remove(node); }

	public ModelNode2 getNode(int index) { return get(index); }

	public Iterator nodeIterator() { return iterator(); }

	public ModelNode2[] getNodes() { return getElements(); }

	public Iterator iterate() { return iterator(); }

	public ModelNode2[] getItems() { return getElements(); }

	public int count() { return size(); }

	public boolean addElement(ModelNode2 node) { return add(node); }

	public boolean removeElement(ModelNode2 node) { return remove(node); }

	/** Short forms the package, widget and column wrappers call: b add, a remove, c get/size, e iterator, g array. */
	public boolean b(ModelNode2 node) { return add(node); }

	public boolean a(ModelNode2 node) { return remove(node); }

	public ModelNode2 c(int index) { return get(index); }

	public int c() { return size(); }

	public Iterator e() { return iterator(); }

	public ModelNode2[] g() { return getElements(); }

	public ModelNode2 elementAt(int index) { return get(index); }

	public Iterator elementIterator() { return iterator(); }

	public ModelNode2 getElement(int index) { return get(index); }

	public int getElementCount() { return size(); }

	/**
	 * Iterates over a copy, so the list may change while the iteration runs.
	 */
	public Iterator iterator() {
		return new Vector(elements).iterator();
	}

	public ModelNode2[] getElements() {
		if (elements.isEmpty())
			return null;
		return (ModelNode2[]) elements.toArray(new ModelNode2[elements.size()]);
	}

	private void fireChanged(ModelNode2 oldNode, ModelNode2 newNode) {
		if (owner == null)
			return;
		owner.commitChange();
		owner.fireChange(propertyName, oldNode, newNode);
		owner.registerChange();
	}

	/**
	 * Keeps the list's type name; what else the name changes is not known.
	 */
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
}
