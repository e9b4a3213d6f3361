/*
 * Holds a mutable ValueAttribute and a name on top of OwnedHolder. Both start null and are set
 * through plain setters with no checks.
 */
package app.model;

public class NamedElementRef extends OwnedHolder
{
  private ValueAttribute element;
  private String name;

  public NamedElementRef(ElementVisitor2 p_visitor) {
    super(p_visitor);
  }

  public ValueAttribute getElement() {
    return element;
  }

  public void setElement(ValueAttribute value) {
    element = value;
  }

  public String getName() {
    return name;
  }

  public void setName(String value) {
    name = value;
  }
}
