package app.model;

/**
 * Base class for factories that insert diagram nodes.
 */
public abstract class AbstractDiagramNodeFactory
  extends AbstractDiagramTool {


  /**
   * Creates the diagram presenter for the given model element.
   *
   * @return new DBForeignKeyElement instance.
   */
  @Override
  protected DiagramElement2 createShape(DataNode node) {
  	// The node argument is not consulted; every call returns a new DBForeignKeyElement.
  	return new DBForeignKeyElement();
  }

  /**
   * Implement basic initialization functions that should be common to all
   * components that inherit from this factory.
   */
  @Override
  protected void configureShape(
      DataNode modelElement, DiagramElement2 diagramElement,
      DiagramOptions3 settings, ImportContext importContext) {
    // Base initialization runs first. diagramElement must be a ShapeElement, or the cast throws
    // ClassCastException.
    super.configureShape(modelElement, diagramElement, settings, importContext);
    DBForeignKeyElement presenter = (DBForeignKeyElement) diagramElement;
  }
}
