/*
 * Runs the base diagram copy, then casts both elements to ChoiceElement and sets the input's layer
 * setting from the output's.
 */
package app.model;

/**
 * Element copier
 */
public class ElementCopier5 extends DiagramCopier {
    @Override
    public void copyFrom(DiagramElement2 in, DiagramElement2 out, SyncContext context, ProjectMerger copier) {
        super.copyFrom(in, out, context, copier);
        ChoiceElement choiceIn = (ChoiceElement) in;
        ChoiceElement choiceOut = (ChoiceElement) out;
        choiceIn.setLayerSetting(choiceOut.getLayerSetting());
    }
}
