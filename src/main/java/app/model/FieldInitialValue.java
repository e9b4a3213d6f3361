package app.model;

/**
 * Where a form field takes its first value from.
 */
public interface FieldInitialValue {
}
