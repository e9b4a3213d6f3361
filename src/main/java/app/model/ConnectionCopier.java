package app.model;

/**
 * Merger of structured classes, structured interfaces, components and component interfaces.
 */
public class ConnectionCopier extends DiagramCopier {
}
