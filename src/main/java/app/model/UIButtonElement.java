/*
 * A ButtonView subclass that adds no members of its own.
 */
package app.model;

public class UIButtonElement extends ButtonView {
}
