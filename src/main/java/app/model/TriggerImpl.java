package app.model;

/**
 * Wrapper for a single PmDifficulty element.
 */
public class TriggerImpl
  extends ModelElement48
  implements Classifier2, AssociationElement, PmDifficultyValue
{
  protected final PmDifficulty element;

  public TriggerImpl(ModelNode2 element_) {
    // The cast throws ClassCastException unless the node is a PmDifficulty.
    this.element = ((PmDifficulty)element_);
  }

  @Override
  public ModelNode2 getModel2() {
    return this.element;
  }
}
