package app.model;

public class DecisionTablePresenter extends AbstractElementProperties
{
   public DecisionTablePresenter(ElementType type)
   {
      super(type);
   }

   
   
   @Override
   protected ElementPathRef createPathRef()
   {
      return new DecisionTableState();
   }
   
   @Override
   protected void onAttached(ChangeListener3 presenter)
   {
      // The cast requires the bound model to be a DecisionTableState, the type createPathRef
      // supplies.
      DecisionTableState state = (DecisionTableState) getTransit();
      
      // The state is attached before the base handling runs and detached only after it.
      state.attach(this);
      
      super.onAttached(presenter);
   }

   @Override
   protected void onDetached(ElementPathRef state, ChangeListener3 presenter)
   {
      DecisionTableState decisionState = (DecisionTableState) getTransit();
      
      super.onDetached(state, presenter);
      decisionState.detach(this);
   }
}
