package app.model;

/**
 * Plugin view of a SubActivity model element.
 */
public interface SubActivity extends ModelObject {
}
