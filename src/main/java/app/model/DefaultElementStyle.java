/*
 * Adds nothing of its own; it behaves exactly like ElementStyle.
 */
package app.model;

public class DefaultElementStyle extends ElementStyle {
}
