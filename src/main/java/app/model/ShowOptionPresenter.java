/*
 * Reads a shape by creating an ArchiMateBusinessCollaborationElement and letting the base
 * configure it. It then sets the show option from the node, passing the current option as the
 * default.
 */
package app.model;

public abstract class ShowOptionPresenter extends LinkPersistence {
   @Override
   protected DiagramElement2 createShape(DataNode node) {
      return new ArchiMateBusinessCollaborationElement();
   }

   @Override
   protected void configureShape(DataNode node, DiagramElement2 element, DiagramOptions3 options, ImportContext context) {
      super.configureShape(node, element, options, context);
      // The created element must also be a ShowOptionDiagram for this cast to succeed.
      ShowOptionDiagram diagram = (ShowOptionDiagram)element;
      diagram.setShowOption(node.getInt("showOption", diagram.getShowOption()));
   }
}
