package app.model;

/**
 * The root of a project's logical view: the top-level packages and diagrams.
 */
public class LogicalView extends LogicalContainer {
}
