package app.model;

import java.awt.Component;

public class DiagramEditorPane extends BaseRule {

  public DiagramEditorPane(ElementType elementtype) {
    super(elementtype);
  }

  @Override
  protected void prepareSave(ChangeListener3 editorcontext) {
    Diagram workbenchdiagram = null;
    if (FeatureFlags.isEnabled()) {
      workbenchdiagram = BusinessRuleDiagramResolver
                           .findOrCreateDiagram(getProject().getWorkspace(), this, false);
    }
    super.prepareSave(editorcontext);
    // The context is cleared only for a diagram found or created above, and then the diagram is
    // stored in the editor model.
    if (workbenchdiagram != null) {
      workbenchdiagram.setContext((DiagramContext) null);
      DiagramEditorModel.storeDiagram((DiagramEditorModel) getTransit(),
                                          workbenchdiagram);
    }
  }

  @Override
  protected ElementPathRef createTransit() {
    return new DiagramEditorModel(this);
  }

  @Override
  protected void restoreFromTransit(ElementPathRef workbenchdiagramview,
                           ChangeListener3 editorcontext) {
    super.restoreFromTransit(workbenchdiagramview, editorcontext);
    Diagram workbenchdiagram = ((DiagramEditorModel) getTransit()).getDiagram();
    // The model may hold no diagram, for example when the flag was off; binding is then skipped.
    if (workbenchdiagram != null) {
      workbenchdiagram.bind((DiagramContext) null,
                                            (Component) null);
    }
  }
}
