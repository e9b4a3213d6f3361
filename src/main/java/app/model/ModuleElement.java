package app.model;

/**
 * A module shape, as ModuleElementFactory reads it.
 */
public interface ModuleElement {
}
