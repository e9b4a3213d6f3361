/*
 * Interface that extends ElementPresentationProperties without declaring any members of its own.
 */
package app.model;

public interface PropertyHolder extends ElementPresentationProperties {
}
