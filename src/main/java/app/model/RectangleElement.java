/*
 * Declares a subclass of RoundedPresenter that adds no members or behavior of its own.
 */
package app.model;

public class RectangleElement extends RoundedPresenter {
}
