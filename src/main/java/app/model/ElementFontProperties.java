package app.model;

/**
 * Plugin-side interface of a "ProjectElementFontModel" element, a named font of the project styles
 * (ProjectAdapter).
 */
public interface ElementFontProperties extends ModelObject {
}
