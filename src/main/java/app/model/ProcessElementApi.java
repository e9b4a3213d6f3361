package app.model;

/**
 * The plugin side of a process element (ProcessElement; the process message of a WorkItemNodeWrapper).
 */
public interface ProcessElementApi extends ModelObject {
}
