/*
 * Editor element that, around the superclass save and restore steps, keeps a DiagramEditorModel
 * transit object in step with a business rule editor diagram.
 */
package app.model;

import java.awt.Component;

public class DiagramEditorPane extends BaseRule {

  public DiagramEditorPane(ElementType elementtype) {
    super(elementtype);
  }

  /**
   * The project of the repository the editor element is in, or null.
   */
  public UmlProject getProject() {
    ChangeTracker repository = getRepository();
    return repository == null ? null : repository.getProject();
  }

  /**
   * The title of the editor's diagram: the editor's name.
   */
  public String getTitle() {
    return getName();
  }

  @Override
  protected void prepareSave(ChangeListener3 editorcontext) {
    BusinessRuleEditorDiagram workbenchdiagram = null;
    // A diagram is found or created in the project's diagram container for this editor only when
    // the feature flag is on; otherwise nothing is stored.
    if (FeatureFlags.isEnabled()) {
      workbenchdiagram = BusinessRuleDiagramResolver
                           .findOrCreateDiagram(getProject().getDiagramContainer(), this, false);
    }
    super.prepareSave(editorcontext);
    // Storing runs after super.prepareSave, so the diagram receives the transit model as the
    // superclass save left it, with the diagram's context cleared first.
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
    // The cast relies on createTransit having made a DiagramEditorModel; a null diagram skips the
    // rebind.
    BusinessRuleEditorDiagram workbenchdiagram = ((DiagramEditorModel) getTransit()).getDiagram();
    if (workbenchdiagram != null) {
      workbenchdiagram.bind((DiagramContext) null,
                                            (Component) null);
    }
  }
}
