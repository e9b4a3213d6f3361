/*
 * Creates an isosceles triangle shape for a node and configures it through the superclass.
 */
package app.model;

public abstract class AbstractNodeFactory extends LinkPersistence {
   @Override
   protected DiagramElement2 createShape(DataNode node) {
      return new SEIsoscelesTriangleElement();
   }

   @Override
   protected void configureShape(DataNode node, DiagramElement2 element, DiagramOptions3 context, ImportContext ctx) {
      super.configureShape(node, element, context, ctx);
      // The cast throws ClassCastException unless createShape produced an IsoscelesTriangleBase.
      IsoscelesTriangleBase shape = (IsoscelesTriangleBase)element;
   }
}
