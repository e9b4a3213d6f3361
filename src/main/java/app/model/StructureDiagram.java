package app.model;

/**
 * A composite structure diagram, with the display option of its shapes (see DisplayOptions).
 */
public interface StructureDiagram extends DiagramElement4 {

	void setDisplayOption(int option);
}
