/*
 * Configures shapes purely through the inherited LinkPersistence logic, passing node, element,
 * options and context through unchanged.
 */
package app.model;

public abstract class AbstractElementHandler extends LinkPersistence
{
   @Override
   protected void configureShape(DataNode node, DiagramElement2 element, DiagramOptions3 options, ImportContext context)
   {
      super.configureShape(node, element, options, context);

      ElementRef ref = (ElementRef)element;
   }
}
