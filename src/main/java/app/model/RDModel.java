/*
 * Keeps a report node's three int flags and three optional names, and saves and loads them
 * alongside what ReportNode stores. It also exposes ReportNode's child access under node-named
 * methods. Flag i and name i are stored under FLAG_KEYS[i] and NAME_KEYS[i], so all four arrays
 * must stay index-aligned at length three. Every change, from a setter or from loading, goes
 * through setFlag or setName, which act only when the value really differs.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The model of a report document container (RDContainer): a report node whose parts are reached by
 * kind, with three int flags, three names and its owner (the element it belongs to).
 */
public class RDModel extends ReportNode {
	private static final String[] FLAG_KEYS = { "flagA", "flagB", "flagC" };
	private static final String[] NAME_KEYS = { "nameA", "nameB", "nameC" };

	private final int[] flags = new int[3];
	private final String[] names = new String[3];

	public RDModel(ElementType type) {
		super(type);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		// Flags are written every time; a name is written only when set, so a null name leaves no
		// entry behind.
		for (int i = 0; i < 3; i++) {
			writeInt(element, FLAG_KEYS[i], flags[i]);
			if (names[i] != null) writeString(element, NAME_KEYS[i], names[i]);
		}
		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(element, reader, options);
		for (int i = 0; i < 3; i++) {
			// Loading goes through setFlag and setName, so a loaded value that differs from the
			// field fires a change event just as a setter call would.
			setFlag(i, readInt(element, FLAG_KEYS[i], flags[i]));
			setName(i, readString(element, NAME_KEYS[i], names[i]));
		}
	}

	private void setFlag(int i, int value) {
		// An equal value returns at once. Otherwise the field is updated before commitChange,
		// fireIntChange and registerChange run in that order, so listeners already read the new
		// value.
		if (flags[i] != value) {
			int old = flags[i];
			flags[i] = value;
			commitChange();
			fireIntChange(FLAG_KEYS[i], old, value);
			registerChange();
		}
	}

	private void setName(int i, String value) {
		// The identity test stops both null-to-null and same-instance calls. Otherwise a null old
		// value or unequal text counts as a change. Example: old "a" and new null go through,
		// since "a".equals(null) is false.
		if (names[i] != value && (names[i] == null || !names[i].equals(value))) {
			String old = names[i];
			names[i] = value;
			commitChange();
			fireChange(NAME_KEYS[i], (Object) old, (Object) value);
			registerChange();
		}
	}

	/**
	 * Each node method forwards one to one to ReportNode's child methods; kind selects which
	 * children are looked up, counted, listed or searched.
	 */
	public void addNode(ModelNode2 node) { addChild(node); }

	public void removeNode(ModelNode2 node) { removeChild(node); }

	public ModelNode2 getNode(String kind, int index) { return getChild(kind, index); }

	public void setNodes(ElementList3 nodes) { setChildren(nodes); }

	public int countNodes(String kind) { return countChildren(kind); }

	public Iterator nodeIterator(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getNodes(String kind) { return getChildArrayOfType(kind); }

	public ModelNode2 getFirstNode(String kind) { return getFirstChild(kind); }

	public ModelNode2 getNodeByName(String kind, String name) { return findChild(kind, name); }

	/**
	 * A, B and C map to array indices 0, 1 and 2 for both flags and names.
	 */
	public void setFlagA(int value) { setFlag(0, value); }

	public int getFlagA() { return flags[0]; }

	public void setFlagB(int value) { setFlag(1, value); }

	public int getFlagB() { return flags[1]; }

	public void setFlagC(int value) { setFlag(2, value); }

	public int getFlagC() { return flags[2]; }

	public void setNameA(String value) { setName(0, value); }

	public String getNameA() { return names[0]; }

	public void setNameB(String value) { setName(1, value); }

	public String getNameB() { return names[1]; }

	public void setNameC(String value) { setName(2, value); }

	public String getNameC() { return names[2]; }

	/** The owner is the element this container belongs to: its parent. */
	public void setOwner(ElementOwner owner) { setParent(owner); }

	public ElementOwner getOwner() { return getParent(); }
}
