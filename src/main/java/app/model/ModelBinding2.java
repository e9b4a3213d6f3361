package app.model;

/**
 * A ModelBinding2 uses a DecisionTableState as its state and notifies it when the state is entered and exited.
 */
public class ModelBinding2 extends ModelElement
{
   /**
    * Constructs a ModelBinding2 for the ElementType.
    *
    * @param type the ElementType
    */
   public ModelBinding2(ElementType type)
   {
      super(type);
   }
   /**
    * Creates the state.
    *
    * @return a DecisionTableState
    */
   @Override
   protected ElementPathRef createTransit()
   {
      // The casts in enterState and exitState rely on the state always being a DecisionTableState.
      return (new DecisionTableState());
   }
   /**
    * Overrides enterState() to also notify the DecisionTableState.
    *
    * @param fhp the ChangeListener
    */
   @Override
   protected void prepareSave(ChangeListener3 fhp)
   {
      ((DecisionTableState)getTransit()).attach(this);
      // The binding is registered before super.enterState, so the state already knows it during
      // entry.
      super.prepareSave(fhp);
   }
   /**
    * Overrides exitState() to also notify the DecisionTableState.
    *
    * @param cts the old state
    * @param fhp the ChangeListener
    */
   @Override
   protected void restoreFromTransit(ElementPathRef cts, ChangeListener3 fhp)
   {
      // The state is taken before super.exitState, so the same object is unregistered even if
      // exiting changes what getState returns.
      DecisionTableState state = (DecisionTableState)getTransit();
      super.restoreFromTransit(cts, fhp);
      state.detach(this);
   }
}
