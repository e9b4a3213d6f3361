package app.model;

/**
 * Plugin-side interface of a SysML block (SysMLElementWrapper).
 */
public interface Block extends ModelObject {
}
