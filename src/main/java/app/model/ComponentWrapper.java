/*
 * Wraps a diagram element and casts it to CallConversationElement at construction, so a wrong
 * element type fails there; getElement returns that typed reference.
 */
package app.model;

public class ComponentWrapper extends BoundsWrapper
   implements ModelPlugin
{
   protected final CallConversationElement model2;

   public ComponentWrapper( DiagramElement2 model )
   {
      super( model );
      this.model2 = ( CallConversationElement )model;
   }

   @Override
   public DiagramElement2 getElement( )
   {
      return model2;
   }
}
