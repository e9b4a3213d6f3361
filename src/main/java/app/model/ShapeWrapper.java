/*
 * Wraps a diagram element as a ShapeProvider; the constructor casts it to SysMLUnitElement, so
 * other element types fail with ClassCastException.
 */
package app.model;

public class ShapeWrapper extends ElementBase implements ShapeProvider
{
   protected final SysMLUnitElement shape;
   
   public ShapeWrapper(DiagramElement2 creator)
   {
      super(creator);
      shape = (SysMLUnitElement)creator;
   }

   @Override
   public DiagramElement2 getElement()
   {
      return shape;
   }
}
