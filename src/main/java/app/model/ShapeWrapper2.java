/*
 * Wraps a diagram element that must be a State2Element and exposes its region name flag, region
 * orientation and region name shown value. Setters call ensureModifiable before writing through to
 * the state, and getters read straight through.
 */
package app.model;

public class ShapeWrapper2 extends ReadOnlyDelegateWrapper implements RegionConstants
{
   protected final State2Element state;

   public ShapeWrapper2(DiagramElement2 node)
   {
      super(node);

      state = (State2Element) node;
   }

   @Override
   public DiagramElement2 getElement()
   {
      return state;
   }

   @Override
   public boolean isShowRegionName()
   {
      return state.isShowRegionName();
   }

   /**
    * Sets the orientation for the container.
    */
   public void setRegionOrientation(int value)
   {
      // The check comes first, so if it throws, the wrapped state is left unchanged;
      // setRegionNameShown follows the same order.
      ensureModifiable();

      state.setRegionOrientation(value);
   }

   /**
    * Returns the region orientation for the container.
    */
   public int getRegionOrientation()
   {
      return state.getRegionOrientation();
   }

   public void setRegionNameShown(int value)
   {
      ensureModifiable();

      state.setRegionNameShown(value);
   }

   public int getRegionNameShown()
   {
      return state.getRegionNameShown();
   }
}
