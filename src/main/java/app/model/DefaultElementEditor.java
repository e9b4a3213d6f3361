/*
 * Declares an ExpandableNodeBase subtype that adds no fields or methods.
 */
package app.model;

public class DefaultElementEditor extends ExpandableNodeBase {
}
