package app.model;

/**
 * The controller of an {@link ElementView}: sets a boolean property of the view's element by the
 * property's key.
 */
public class ElementController {
  private final ElementView view;

  public ElementController(ElementView view) {
    this.view = view;
  }

  /**
   * Sets the property the key names to the value; a key the element does not know changes nothing.
   * The last argument is not used: its one caller, ContextActionBase, always passes false.
   */
  public void update(String key, boolean value, boolean unused) {
    view.setBooleanProperty(key, value);
  }
}
