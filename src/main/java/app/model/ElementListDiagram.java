package app.model;

/**
 * A diagram that lists model elements by id, copied along with the diagram.
 */
public interface ElementListDiagram extends DiagramElement4 {

	String[] getElementIds();

	void setElementIds(String[] ids);
}
