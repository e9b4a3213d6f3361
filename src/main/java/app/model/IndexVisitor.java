package app.model;

/**
 * Visits the entry files of the model store's indexes.
 */
public interface IndexVisitor {
	/**
	 * @param index the index that holds the entry.
	 * @param id the id of the element saved in the entry.
	 * @param path the full store path of the entry.
	 */
	void visit(ModelHistory index, String id, String path);
}
