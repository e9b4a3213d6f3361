/*
 * Subclass of RadialElementBase that adds no members; it inherits all behavior.
 */
package app.model;

public class TransitionFactory extends RadialElementBase {
}
