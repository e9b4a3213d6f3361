package app.model;

/**
 * Gives access to the diagram model, to the view for a shape or connector target, and to a
 * refresh.
 */
public interface DiagramContext {
   DiagramModel getDiagramModel();

   DiagramElementSynchronizer getShape(ShapeTarget target);

   LineView getConnector(ConnectorTarget target);

   void refresh();
}
