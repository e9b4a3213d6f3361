package app.model;

/**
 * Plugin-side element interface.
 */
public interface TemplateParameterItem extends ModelObject {
}
