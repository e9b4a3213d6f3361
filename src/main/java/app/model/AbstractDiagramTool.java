package app.model;

/**
 * Adds nothing to BaseTool. It serves as the common abstract supertype for diagram tools.
 */
public abstract class AbstractDiagramTool extends BaseTool
{
}
