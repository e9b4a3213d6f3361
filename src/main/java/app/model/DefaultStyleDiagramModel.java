package app.model;

/**
 * Plugin-side interface of the decision shape with the default white style (DefaultStyleDiagram).
 */
public interface DefaultStyleDiagramModel {
}
