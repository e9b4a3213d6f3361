package app.model;

/**
 * The selection handler of a model export: the project options it writes under and the names it
 * gives elements.
 */
public interface ExecutionHandler extends SelectionHandler {

	ProjectOptions getProjectOptions();

	NameResolver getNameResolver();
}
