package app.model;

/**
 * One line of a project's logical view trash list: the key of a removed item and the key of the
 * package it was removed from (null for the root of the logical view).
 */
public class LogicalTrashEntry {

	private final String parentKey;
	private final String childKey;

	public LogicalTrashEntry(String parentKey, String childKey) {
		this.parentKey = parentKey;
		this.childKey = childKey;
	}

	/**
	 * Reads "parentKey/childKey", or a lone "childKey" for an item of the root. No writer of the
	 * list is in the tree, so this format is this class's own.
	 */
	public static LogicalTrashEntry parse(String line) {
		int slash = line.indexOf('/');
		if (slash < 0)
			return new LogicalTrashEntry(null, line);
		return new LogicalTrashEntry(line.substring(0, slash), line.substring(slash + 1));
	}

	public String parentKey() {
		return parentKey;
	}

	public String childKey() {
		return childKey;
	}
}
