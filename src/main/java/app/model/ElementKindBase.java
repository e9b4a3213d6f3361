package app.model;

/**
 * Kind accessor for model nodes: a stored kind wins, otherwise the kind is derived from the image.
 */
public abstract class ElementKindBase extends ModelNodeBase {

  public ElementKindBase(String s) {
    super(s);
  }

  /**
   * Returns the stored kind, or 1 if the image is Flaggable and flagged, otherwise 2.
   */
  public int resolveKind() {
    int i = getStoredKind();
    // 0 means no kind is stored; derive it from the image's flag instead
    if (i == 0) {
      ImageElement pmimage = pmImage();
      boolean flag = false;
      if (pmimage instanceof Flaggable2) {
        flag = ((Flaggable2) pmimage).isFlagged();
      }
      i = flag ? 1 : 2;
    }
    return i;
  }
}
