/*
 * Supplies bitmap shapes to LinkPersistence: createShape returns a new BitmapShapeElement on each
 * call, ignoring the node, and configureShape runs the inherited configuration.
 */
package app.model;

public class ElementFactory extends LinkPersistence {
   @Override
   protected DiagramElement2 createShape(DataNode node) {
      return new BitmapShapeElement();
   }

   @Override
   protected void configureShape(DataNode node, DiagramElement2 presenter, DiagramOptions3 options, ImportContext context) {
      super.configureShape(node, presenter, options, context);
      BitmapShapeElement shape = (BitmapShapeElement)presenter;
   }
}
