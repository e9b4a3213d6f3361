/*
 * Shape-editor rounded rectangle; all behaviour comes from AbstractRoundedRectangleElement.
 */
package app.model;

public class SERoundedRectangleElement extends AbstractRoundedRectangleElement {
}
