package app.model;

public abstract class AbstractNodeFactory extends NodeFactoryBase {
   @Override
   protected DiagramElement2 createNode(DataNode node) {
      // The data node is ignored, and every call returns a new triangle element.
      return new SEIsoscelesTriangleElement();
   }

   @Override
   protected void initNode(DataNode node, DiagramElement2 element, LayoutContext context, ImportContext ctx) {
      super.initNode(node, element, context, ctx);
      IsoscelesTriangleBase shape = (IsoscelesTriangleBase)element;
   }
}
