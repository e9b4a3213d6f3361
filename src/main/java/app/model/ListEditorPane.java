package app.model;

public class ListEditorPane extends TreeEditorBase {

  public ListEditorPane(ElementType elementtype) {
    super(elementtype);
  }

  @Override
  protected ElementPathRef createModel() {
    return new DecisionTableState();
  }

  @Override
  protected void initialize(EditorContext editorcontext) {
    ((DecisionTableState) getEditorModel()).attach(this);
    super.initialize(editorcontext);
  }

  @Override
  protected void bindModel(ElementPathRef workbenchdiagramview,
                           EditorContext editorcontext) {
    // The state is fetched before super.bindModel runs.
    DecisionTableState state = (DecisionTableState) getEditorModel();
    super.bindModel(workbenchdiagramview, editorcontext);
    state.detach(this);
  }
}
