/*
 * Wraps a diagram element and casts it to ArchiMateJunctionElement at construction, so a wrong
 * element type fails there; getElement returns that typed reference.
 */
package app.model;

public class ModelWrapper4 extends ElementWrapperBase 
   implements ModelProvider
{
   protected final ArchiMateJunctionElement model;
   public ModelWrapper4( DiagramElement2 model )
   {
      super( model );
      this.model = ( ArchiMateJunctionElement )model;
   }

   @Override
   public DiagramElement2 getElement( )
   {
      return model;
   }
}
