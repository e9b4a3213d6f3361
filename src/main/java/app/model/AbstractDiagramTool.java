package app.model;

/**
 * Adds nothing to LinkPersistence. It serves as the common abstract supertype for diagram tools.
 */
public abstract class AbstractDiagramTool extends LinkPersistence
{
}
