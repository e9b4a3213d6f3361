/*
 * An empty subclass; every behavior of a stub state comes from TypedElementPresenter.
 */
package app.model;

public class StubStateElement extends TypedElementPresenter {
}
