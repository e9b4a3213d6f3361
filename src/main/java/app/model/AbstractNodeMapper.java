/*
 * Supplies shape creation for a data-node mapper: every data node becomes a new
 * FlowFinalNodeElement, which the inherited LinkPersistence logic then configures.
 */
package app.model;

public abstract class AbstractNodeMapper extends LinkPersistence
{
   @Override
   protected DiagramElement2 createShape(DataNode data)
   {
      return new FlowFinalNodeElement();
   }

   @Override
   protected void configureShape(DataNode data, DiagramElement2 toload, DiagramOptions3 options, ImportContext ctx)
   {
      super.configureShape(data, toload, options, ctx);
      AbstractFlowFinalNode node = (AbstractFlowFinalNode)toload;
   }
}
