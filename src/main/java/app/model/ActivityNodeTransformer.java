package app.model;

public class ActivityNodeTransformer extends PmElement3 implements v.IXSDNotation {
   public ActivityNodeTransformer(ElementType type) {
      super(type);
   }

   @Override
   protected ElementPathRef createTransit() {
      // install and uninstall cast the path reference to DecisionTableState, so this is the type
      // they expect.
      return new DecisionTableState();
   }

   @Override
   protected void prepareSave(ChangeListener3 listener) {
      ((DecisionTableState)this.getTransit()).attach(this);
      super.prepareSave(listener);
   }

   @Override
   protected void restoreFromTransit(ElementPathRef pathRef, ChangeListener3 listener) {
      // The state is captured before super.uninstall and unregistered after it, the reverse of the
      // order used in install.
      DecisionTableState state = (DecisionTableState)this.getTransit();
      super.restoreFromTransit(pathRef, listener);
      state.detach(this);
   }
}
