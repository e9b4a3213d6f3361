/*
 * Shape-editor hexagon; all its behaviour comes from AbstractHexagonDiagramBase.
 */
package app.model;

public class SEHexagonElement extends AbstractHexagonDiagramBase {
}
