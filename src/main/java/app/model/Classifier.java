package app.model;

/**
 * Plugin-side element interface; no caller calls a member through it, so none is declared.
 */
public interface Classifier extends ModelObject {
}
