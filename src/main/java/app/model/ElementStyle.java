package app.model;

/**
 * Base of an element style (DefaultElementStyle is the default one).
 */
public abstract class ElementStyle {
}
