/*
 * A public class that adds no members to ExtensionElementBase.
 */
package app.model;

public class ExtensionElement extends ExtensionElementBase {
}
