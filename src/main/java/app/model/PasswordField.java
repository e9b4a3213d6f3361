package app.model;

/**
 * Plugin-side element interface.
 */
public interface PasswordField extends ModelObject {
}
