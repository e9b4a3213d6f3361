/*
 * Adapts a DiagramElement2 that must be a NamedElementModel, exposing its title and alias and
 * checking modifiability before each write.
 */
package app.model;

public class NamedElementAdapter extends ElementWrapper37 implements Titled
{
  protected final NamedElementModel element8;

  public NamedElementAdapter(DiagramElement2 delegate)
  {
    super(delegate);

    // The cast throws ClassCastException at construction if the delegate is not a
    // NamedElementModel.
    element8 = (NamedElementModel) delegate;
  }

  @Override
  public DiagramElement2 getElement()
  {
    return element8;
  }

  public void setTitle(String value)
  {
    // checkModifiable runs before the write, so a refused edit leaves the title unchanged.
    checkModifiable();
    element8.setTitle(value);
  }

  public String getTitle()
  {
    return element8.getTitle();
  }

  public void setAlias(String alias)
  {
    // As with the title, the check comes before the write.
    checkModifiable();
    element8.setAlias(alias);
  }

  public String getAlias()
  {
    return element8.getAlias();
  }
}
