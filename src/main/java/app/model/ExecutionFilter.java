package app.model;

/**
 * What a model element writer is handed beside its SelectionFilter while it writes; the writers
 * pass it on unchanged.
 */
public interface ExecutionFilter {
}
