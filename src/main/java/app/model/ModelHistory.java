package app.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The index of one folder of the project store. It maps the ids of the elements saved in the
 * folder to their entry files, and the ids of the elements that have an index of their own to
 * their sub-folders. Paths are kept relative to this folder; pathOf makes them full. The index is
 * saved as "&lt;folder&gt;/.modelIndices" by HistoryWriter.
 */
public class ModelHistory {
	private final ModelHistory parent;
	private final String key;
	private final String name;
	private final Map<String, String> children;
	private final Map<String, String> entries;
	private boolean persistent;

	/**
	 * @param parent the index of the enclosing folder, null for a top-level folder.
	 * @param key the id of the element that owns the folder ("" for a top-level folder).
	 * @param name the folder, relative to the parent's folder.
	 * @param capacity the expected number of entries.
	 */
	public ModelHistory(ModelHistory parent, String key, String name, int capacity) {
		this.parent = parent;
		this.key = key;
		this.name = name;
		this.children = new LinkedHashMap<>(capacity);
		this.entries = new LinkedHashMap<>(capacity);
	}

	public ModelHistory getParentIndex() {
		return parent;
	}

	public String getKey() {
		return key;
	}

	/**
	 * The folder relative to the parent's folder.
	 */
	public String getName2() {
		return name;
	}

	/**
	 * The full folder path in the store.
	 */
	public String getName() {
		return parent == null ? name : parent.pathOf(name);
	}

	/**
	 * The full store path of a path relative to this folder.
	 */
	public String pathOf(String path) {
		String folder = getName();
		if (folder == null || folder.length() == 0) {
			return path;
		}
		return folder + "/" + path;
	}

	/**
	 * The sub-folder of the element's own index, or null.
	 */
	public String lookupChild(String id) {
		return children.get(id);
	}

	/**
	 * Registers a sub-folder for the element's own index and returns it. An element that has one
	 * keeps it.
	 */
	public String createEntry(String id, Object element) {
		String path = children.get(id);
		if (path == null) {
			path = id;
			children.put(id, path);
		}
		return path;
	}

	public void moveChild(String id, String path) {
		children.put(id, path);
	}

	public void removeChild(String id) {
		children.remove(id);
	}

	public String[] getChildNames() {
		return children.keySet().toArray(new String[children.size()]);
	}

	/**
	 * The entry file of the element, or null.
	 */
	public String getEntryPath(String id) {
		return entries.get(id);
	}

	/**
	 * Returns the entry file of the element, registering one named after its id when it has
	 * none.
	 */
	String addEntry(String id) {
		String path = entries.get(id);
		if (path == null) {
			path = id + ".xml";
			entries.put(id, path);
		}
		return path;
	}

	void putEntry(String id, String path) {
		entries.put(id, path);
	}

	public void clearEntry(String id) {
		entries.remove(id);
	}

	public String[] getEntryNames() {
		return entries.keySet().toArray(new String[entries.size()]);
	}

	/**
	 * The entry file or sub-folder this index knows for the id, or null.
	 */
	public String findIndex(String id) {
		String path = entries.get(id);
		return path != null ? path : children.get(id);
	}

	/**
	 * Whether the index is saved in the store.
	 */
	public boolean isPersistent() {
		return persistent;
	}

	void setPersistent(boolean persistent) {
		this.persistent = persistent;
	}
}
