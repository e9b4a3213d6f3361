package app.model;

/**
 * Plugin-side element interface.
 */
public interface UserIdentity extends ModelObject {
}
