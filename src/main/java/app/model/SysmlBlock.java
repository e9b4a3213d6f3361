package app.model;

/**
 * Plugin-side interface of a SysML block owned as a property of another block.
 */
public interface SysmlBlock extends ModelObject {
}
