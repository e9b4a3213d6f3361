/*
 * Shape-editor isosceles triangle; all behaviour comes from IsoscelesTriangleBase.
 */
package app.model;

public class SEIsoscelesTriangleElement extends IsoscelesTriangleBase {
}
