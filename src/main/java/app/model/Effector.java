package app.model;

/**
 * What a form field's value is carried to when the field changes.
 */
public interface Effector {
}
