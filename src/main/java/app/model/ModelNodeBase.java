package app.model;

/**
 * A model node of a given type that keeps a kind of its own (0 when none is stored) and may show
 * a project-management image.
 */
public abstract class ModelNodeBase {

  protected final String type;

  public ModelNodeBase(String type) {
    this.type = type;
  }

  /** The kind stored on the node; 0 when none is stored. */
  public abstract int getStoredKind();

  /** The node's project-management image, or null. */
  public abstract ImageElement pmImage();
}
