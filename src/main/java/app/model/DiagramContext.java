/*
 * Gives diagram code access to the model, its shape and connector views, and a refresh.
 */
package app.model;

public interface DiagramContext {
   DiagramModel getDiagramModel();

   DiagramElementSynchronizer getShape(DiagramElement2 target);

   LineView getConnector(Connector target);

   void refresh();
}
