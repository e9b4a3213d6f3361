package app.model;

/**
 * Plugin-side element interface.
 */
public interface RadioButton extends ModelObject {
}
