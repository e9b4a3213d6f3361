package app.model;

/**
 * A gateway element of the given type, with the controller that applies recorded flag changes to
 * it; all other behaviour comes from AbstractGateway.
 */
public class ElementView extends AbstractGateway implements v.IBPGateway {
  private final ElementController controller = new ElementController(this);

  public ElementView(ElementType type) {
    super(type);
  }

  public ElementController getController() {
    return controller;
  }
}
