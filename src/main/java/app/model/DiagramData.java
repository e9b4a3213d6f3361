package app.model;

/**
 * The data element kept for a DataDiagram (ShapeDataSupport), copied with the diagram.
 */
public interface DiagramData extends ModelNode2 {
}
