/*
 * Adds a single isSelected() query on top of ElementPresentationProperties.
 */
package app.model;

public interface ValidatableElement extends ElementPresentationProperties {
    boolean isSelected();
}
