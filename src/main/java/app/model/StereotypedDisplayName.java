/*
 * A diagram node that is never editable, follows the global read-only mode, and shows its name
 * decorated with the owning model's type and stereotype.
 */
package app.model;

public class   StereotypedDisplayName extends   FramedDiagram    implements   ReadOnlyAware    {
  @Override
  public final boolean isReadOnly()
  {
    // Follows the global read-only mode (FeatureFlags). The method is final, so subclasses cannot
    // change this.
    return   FeatureFlags.isReadOnly();
  }

  @Override
  public boolean isEditable() {
    return false;
  }

  @Override
  public String getDisplayName()
  {
    return decorateName(super.getDisplayName(),   this);
  }

  /**
   * With an owner model, builds "[type] stereotype [name]", leaving out the stereotype when it is
   * empty and the bracketed name when it is null. Without an owner model, the name is returned
   * unchanged.
   */
  public static String decorateName(String name, DiagramElement4 element)
  {
    ModelNode2 model = element.getOwnerModel();
    if (model != null) {
      StringBuffer buf = new StringBuffer();
      buf.append("[").append(ProjectRegistry.getInstance().getDisplayName(model.getModelType2())).append("] ");

      String stereotype = model.getStereotypeText();
      if ((stereotype != null) && (stereotype.length() > 0)) {
        buf.append(stereotype).append(' ');
      }
      if (name != null) {
        buf.append('[').append(name).append(']');
      }
      name = buf.toString();
    }

    return name;
  }
}
