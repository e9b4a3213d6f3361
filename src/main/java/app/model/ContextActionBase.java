/*
 * Applies a boolean to the presented element by handing it, with a false third argument, to the
 * controller of the view that owns the stored reference.
 */
package app.model;

public class ContextActionBase extends ElementAdapter {
  private final ReferenceInfo context;

  public ContextActionBase(final ChangeEntry presentation, final ReferenceInfo context) {
    super(presentation);
    this.context = context;
  }

  @Override
  protected void apply(final boolean value) {
    ((ElementView) context.getOwner()).getController().update(getPresentation().getElement(), value, false);
  }
}
