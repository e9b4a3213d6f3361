/*
 * Interface that only names a subtype of ElementPresentationProperties and adds no members.
 */
package app.model;

public interface ProfileExtensionPoint extends ElementPresentationProperties {

}
