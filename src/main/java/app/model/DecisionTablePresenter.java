/*
 * Binds a DecisionTableState transit object to this presenter around save and restore. It attaches
 * the state before the superclass saves and detaches it after the superclass restores.
 */
package app.model;

public class DecisionTablePresenter extends AbstractElementProperties
{
   public DecisionTablePresenter(ElementType type)
   {
      super(type);
   }

   
   
   @Override
   protected ElementPathRef createTransit()
   {
      return new DecisionTableState();
   }
   
   @Override
   protected void prepareSave(ChangeListener3 presenter)
   {
      // The cast throws ClassCastException if the transit held by the base class is not a
      // DecisionTableState.
      DecisionTableState state = (DecisionTableState) getTransit();
      
      state.attach(this);
      
      super.prepareSave(presenter);
   }

   @Override
   protected void restoreFromTransit(ElementPathRef state, ChangeListener3 presenter)
   {
      // The state is read from getTransit, not from the state argument; that argument is only
      // passed on to the superclass.
      DecisionTableState decisionState = (DecisionTableState) getTransit();
      
      super.restoreFromTransit(state, presenter);
      decisionState.detach(this);
   }
}
