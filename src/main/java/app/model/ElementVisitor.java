/*
 * Declares nothing of its own; it only extends ElementPresentationProperties under this name.
 */
package app.model;

public interface ElementVisitor
        extends ElementPresentationProperties {
}
