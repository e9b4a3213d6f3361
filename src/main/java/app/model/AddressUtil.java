package app.model;

import java.io.IOException;

/**
 * The address book of a project: finds the store indexes (ModelHistory) and records of elements
 * and diagrams by their addresses, and loads them into the project's change tracker. An address
 * is "[project#]id1/id2/.../idN": the ids of the element's owners from the top down, ending with
 * the element's own id; the optional prefix names a linked project.
 */
public abstract class AddressUtil {
	static final char PROJECT_SEPARATOR = '#';
	static final char PATH_SEPARATOR = '/';

	private final ChangeTracker tracker;

	protected AddressUtil(ChangeTracker tracker) {
		this.tracker = tracker;
	}

	public ChangeTracker getChangeTracker() {
		return tracker;
	}

	/**
	 * The text of a key written in URL-encoded form (UTF-8): "A%2FB+C" gives "A/B C".
	 */
	public static String decode(String key) {
		return java.net.URLDecoder.decode(key, java.nio.charset.StandardCharsets.UTF_8);
	}

	/**
	 * The ids of an address path: "a/b/c" gives {"a", "b", "c"}.
	 */
	public static String[] splitPath(String path) {
		return path.split(String.valueOf(PATH_SEPARATOR));
	}

	/**
	 * The ids of a path with their separators ('/', '$' or ':'): "a/b$c" gives a, /b, $c.
	 */
	public static PathPart[] split(String path) {
		java.util.List<PathPart> parts = new java.util.ArrayList<PathPart>();
		int start = 0;
		String separator = null;
		for (int i = 0; i <= path.length(); i++) {
			if (i == path.length() || "/$:".indexOf(path.charAt(i)) > -1) {
				parts.add(new PathPart(path.substring(start, i), separator));
				separator = i < path.length() ? path.substring(i, i + 1) : null;
				start = i + 1;
			}
		}
		return parts.toArray(new PathPart[parts.size()]);
	}

	/**
	 * A path up to and including its part at index last, with the separators: "a/b$c" and 1
	 * give "a/b".
	 */
	public static String buildPath(String path, int last) {
		PathPart[] parts = split(path);
		StringBuilder built = new StringBuilder();
		for (int i = 0; i <= last && i < parts.length; i++) {
			if (parts[i].separator != null) {
				built.append(parts[i].separator);
			}
			built.append(parts[i].name);
		}
		return built.toString();
	}

	/**
	 * The key of the element an address ends with: its own id, as createNodeKey gives for its record.
	 */
	public static String toKey(String address) {
		return getLocalId(address);
	}

	/**
	 * A kind in the form kinds are compared in: trimmed and lower case; null for none or a blank one.
	 */
	public static String normalize(String kind) {
		return kind == null || kind.trim().isEmpty() ? null : kind.trim().toLowerCase(java.util.Locale.ROOT);
	}

	/**
	 * The linked project an address names, or null for an address in this project: "L1#a/b"
	 * gives "L1".
	 */
	public static String projectIdOf(String address) {
		int pos = address == null ? -1 : address.indexOf(PROJECT_SEPARATOR);
		return pos > 0 ? address.substring(0, pos) : null;
	}

	/**
	 * The last '$' (embedded) or ':' (referenced) separator of a path, or null when it has none:
	 * "A:B$C" gives "$".
	 */
	public static String getQualifier(String path) {
		int pos = Math.max(path.lastIndexOf('$'), path.lastIndexOf(':'));
		return pos < 0 ? null : path.substring(pos, pos + 1);
	}

	/**
	 * The path without its last segment (after the last '/', '$' or ':'), or null for a path of
	 * one segment: "A:B$C" gives "A:B".
	 */
	public static String getParentAddress(String path) {
		int pos = Math.max(path.lastIndexOf(PATH_SEPARATOR), Math.max(path.lastIndexOf('$'), path.lastIndexOf(':')));
		return pos < 0 ? null : path.substring(0, pos);
	}

	/**
	 * The last segment of a path (after the last '/', '$' or ':'): "A:B$C" gives "C".
	 */
	public static String getLocalId(String path) {
		return path.substring(Math.max(path.lastIndexOf(PATH_SEPARATOR), Math.max(path.lastIndexOf('$'), path.lastIndexOf(':'))) + 1);
	}

	/**
	 * The key an element's record is indexed and cached under: its id.
	 */
	protected static String createNodeKey(XmlElement xml) {
		return xml.getId();
	}

	/** The index of the top-level models. */
	public abstract ModelHistory getModelIndex();

	/** The index of a linked project's models; null, as linked projects' stores are never opened here. */
	public ModelHistory getProjectHistory(String projectId) {
		return null;
	}

	/** The index of the top-level models kept apart (kind 2). */
	public abstract ModelHistory getHiddenModelIndex();

	/** The index of the diagrams. */
	public abstract ModelHistory getDiagramIndex();

	/** The index that holds the entry of the addressed element, or null. */
	public abstract ModelHistory getIndexFor(TypeRef address);

	/** The index that holds the entry of the element at the address path, or null. */
	public abstract ModelHistory getIndexByPath(String path);

	/**
	 * Loads the diagram whose record is at the path in the index; its record is handed back in
	 * xmls[0].
	 */
	public abstract DiagramElement4 loadDiagram(ModelHistory index, String path, XmlElement[] xmls)
			throws IOException, ParseException;

	/** Starts a (nested) batch of loads. */
	public abstract void beginBatch();

	/** Ends a batch started by beginBatch. */
	public abstract void endBatch();

	/** Runs the loads queued by this thread to completion. */
	public abstract void flushPending() throws IOException, ParseException;

	public abstract void addLoaded(String id);

	public abstract boolean hasLoaded(String id);

	/** The listener hears of each element record read from now on. */
	public abstract void addListener(ElementLoadListener listener);

	/** The index of the element's own folder kept under its id, or null when not loaded. */
	public abstract ModelHistory getIndex(String key);

	/** The index of the element's own folder, made (with its owners') when missing. */
	public abstract ModelHistory ensureIndexOf(ExternalIndex element);

	/** The index of the element's own folder, made (with its ancestors') when missing. */
	public abstract ModelHistory ensureIndex(ModelNode2 element);

	/** Writes the element's record again. */
	public abstract void updateFile(ModelNode2 element) throws IOException;

	/** Writes the index files of the indexes loaded so far. */
	public abstract void saveIndices();

	/** Removes the element's entry (and its own index, with everything below) from the store. */
	public abstract void removeElementFromIndex(ModelNode2 element);

	/** Lets go of the element if it is kept as saved, releasing what holds on to it. */
	public abstract void releaseModel(ModelNode2 model);

	/** Writes the record to the store at the path. */
	public abstract void writeFile(XmlElement xml, String path) throws IOException;

	/** Writes the diagram's records into the store; here nothing is written. */
	public void saveDiagram(DiagramElement4 diagram) {
	}

	/** Called after a shape's record was rewritten; nothing in this code base says what else to update. */
	public void updateShape(NamedElementInfo info) {
	}

	/** Called when the project is about to be saved. */
	public abstract void onSaveRequested(UmlProject project);

	/** Called when the project's diagrams have been saved. */
	public abstract void onDiagramsSaved(UmlProject project);

	/** Called when the project's files have been saved. */
	public abstract void onFilesSaved(UmlProject project);

	/** Called when the project is closed. */
	public abstract void onProjectClose(UmlProject project);
}
