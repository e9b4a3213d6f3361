package app.model;

/**
 * Adds nothing of its own; all behaviour comes from AbstractGateway for the given type.
 */
public class ElementView extends AbstractGateway {
  public ElementView(ElementType type) {
    super(type);
  }
}
