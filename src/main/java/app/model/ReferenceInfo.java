package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of the difference between an element tree and its saved state: the kind of change
 * ('a' added, 'd' deleted, 'm' moved, 'u' updated, 'n' none), the element's id, path, model type
 * and index, what they were when saved, and the differences of its children and properties.
 */
public class ReferenceInfo {
	public static final int DEFAULT_KIND = 0;

	/**
	 * The index of an element that has no place in the compared list.
	 */
	public static final int NO_INDEX = -1;

	/**
	 * The scope of a node that stands for a diagram element.
	 */
	public static final int SHAPE_KIND = 1;

	/**
	 * The index of a diagram element that is on its diagram (diagram elements have no order).
	 */
	public static final int PRESENT = 0;

	private final char kind;
	private final int scope;
	private final String id;
	private final String path;
	private final String type;
	private final int index;
	private final ElementSnapshot snapshot;
	private String name;
	private String oldName;
	private String oldPath;
	private int oldIndex = NO_INDEX;
	private String parentPath;
	private boolean reference;
	private boolean resolved;
	private List children;
	private List propertyChanges;

	public ReferenceInfo(char kind, int scope, String id, String path, String type, int index) {
		this(kind, scope, id, path, type, index, null);
	}

	public ReferenceInfo(char kind, int scope, String id, String path, String type, int index,
			ElementSnapshot snapshot) {
		this.kind = kind;
		this.scope = scope;
		this.id = id;
		this.path = path;
		this.type = type;
		this.index = index;
		this.snapshot = snapshot;
	}

	public char getKind() {
		return kind;
	}

	public String getPath() {
		return path;
	}

	/**
	 * The element the difference was taken of, as its snapshot holds it.
	 */
	public ModelElement35 getOwner() {
		return snapshot.getElement();
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOldName(String oldName) {
		this.oldName = oldName;
	}

	public void setOldPath(String oldPath) {
		this.oldPath = oldPath;
	}

	public void setOldIndex(int oldIndex) {
		this.oldIndex = oldIndex;
	}

	/**
	 * The saved parent's path, for a child found under another parent in the saved model.
	 */
	public void setParentPath(String parentPath) {
		this.parentPath = parentPath;
	}

	/**
	 * Whether the saved child was held by reference rather than embedded.
	 */
	public void setReference(boolean reference) {
		this.reference = reference;
	}

	/**
	 * Whether the node was read from the saved model: the saved target of a reference, found there.
	 */
	public void setResolved(boolean resolved) {
		this.resolved = resolved;
	}

	public void addChild(ReferenceInfo child) {
		if (children == null)
			children = new ArrayList();
		children.add(child);
	}

	/**
	 * Null, not an empty list, when no child differs.
	 */
	public List getChildren() {
		return children;
	}

	/**
	 * Records one changed property of the element.
	 */
	public void addEntry(Object entry) {
		if (propertyChanges == null)
			propertyChanges = new ArrayList();
		propertyChanges.add(entry);
	}

	/**
	 * Null, not an empty list, when no property differs.
	 */
	public List getPropertyChanges() {
		return propertyChanges;
	}
}
