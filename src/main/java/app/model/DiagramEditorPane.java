package app.model;

import java.awt.Component;

public class DiagramEditorPane extends BaseRule {

  public DiagramEditorPane(ElementType elementtype) {
    super(elementtype);
  }

  @Override
  protected void initialize(EditorContext editorcontext) {
    Diagram workbenchdiagram = null;
    if (FeatureFlags.isEnabled()) {
      workbenchdiagram = BusinessRuleDiagramResolver
                           .findOrCreateDiagram(getProject().getWorkspace(), this, false);
    }
    super.initialize(editorcontext);
    // The context is cleared only for a diagram found or created above, and then the diagram is
    // stored in the editor model.
    if (workbenchdiagram != null) {
      workbenchdiagram.setContext((DiagramContext) null);
      DiagramEditorModel.storeDiagram((DiagramEditorModel) getEditorModel(),
                                          workbenchdiagram);
    }
  }

  @Override
  protected ElementPathRef createModel() {
    return new DiagramEditorModel(this);
  }

  @Override
  protected void bindModel(ElementPathRef workbenchdiagramview,
                           EditorContext editorcontext) {
    super.bindModel(workbenchdiagramview, editorcontext);
    Diagram workbenchdiagram = ((DiagramEditorModel) getEditorModel()).getDiagram();
    // The model may hold no diagram, for example when the flag was off; binding is then skipped.
    if (workbenchdiagram != null) {
      workbenchdiagram.bind((DiagramContext) null,
                                            (Component) null);
    }
  }
}
