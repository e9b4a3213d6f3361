package app.model;

/**
 * A shape that shows another diagram; its model element's "diagramId" property names that diagram.
 */
public interface OverviewShape {
}
