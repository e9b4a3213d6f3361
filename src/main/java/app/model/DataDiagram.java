package app.model;

/**
 * A diagram that keeps a DiagramData element, copied along with the diagram.
 */
public interface DataDiagram extends DiagramElement4 {

	DiagramData getDiagramData();

	void setDiagramData(DiagramData data);
}
