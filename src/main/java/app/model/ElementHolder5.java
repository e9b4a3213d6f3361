/*
 * Subclass of ElementHolderBase that adds no members; it inherits all behavior.
 */
package app.model;

public class ElementHolder5 extends ElementHolderBase {
}
