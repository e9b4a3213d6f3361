/*
 * Concrete PropertyCollection that adds nothing, so the inherited behavior can be instantiated
 * directly.
 */
package app.model;

public class DefaultPropertyCollection extends PropertyCollection {
}
