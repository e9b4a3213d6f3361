package app.model;

/**
 * Plugin-side interface of a SysML value type on a diagram (ElementWrapper26).
 */
public interface Selectable2 {
}
