package app.model;

public class ListEditorPane extends PmElement4 implements v.IXSDKey {

  public ListEditorPane(ElementType elementtype) {
    super(elementtype);
  }

  @Override
  protected ElementPathRef createTransit() {
    return new DecisionTableState();
  }

  @Override
  protected void prepareSave(ChangeListener3 editorcontext) {
    ((DecisionTableState) getTransit()).attach(this);
    super.prepareSave(editorcontext);
  }

  @Override
  protected void restoreFromTransit(ElementPathRef workbenchdiagramview,
                           ChangeListener3 editorcontext) {
    // The state is fetched before super.restoreFromTransit runs.
    DecisionTableState state = (DecisionTableState) getTransit();
    super.restoreFromTransit(workbenchdiagramview, editorcontext);
    state.detach(this);
  }
}
