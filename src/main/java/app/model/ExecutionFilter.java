package app.model;

/**
 * What a model element writer is handed beside its SelectionFilter while it writes; the writers
 * pass it on unchanged.
 */
public interface ExecutionFilter {

	/** Whether a value a handler read passes the filter. */
	boolean accept(Object value);

	/** Takes a value the filter accepted. */
	void keep(Object value);
}
