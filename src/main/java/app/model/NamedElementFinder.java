package app.model;

public class NamedElementFinder extends BrainstormNote
{
  public NamedElementFinder(ElementType et) {
    super(et);
  }

  /**
   * Returns the first link target whose name equals the given one, or null; a null name throws.
   */
  public ModelElement3 findByName(String name) {
    ModelElement3 result = null;
    ElementLink[] links = ElementLinks.getLinks(this);
    if (links != null) {
      int i = 0;
      for (int n = links.length; result == null && i < n; i++) {
        ModelElement3 target = links[i].getTarget();
        if (name.equals(target.getName())) {
          result = target;
        }
      }
    }
    return result;
  }
}
