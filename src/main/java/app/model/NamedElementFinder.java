/*
 * Looks up an element by name among the targets of this note's element links.
 */
package app.model;

public class NamedElementFinder extends BrainstormNote
{
  public NamedElementFinder(ElementType et) {
    super(et);
  }

  /**
   * Returns the first link target whose name equals the argument and stops scanning once found. It
   * returns null when there are no links or no match.
   */
  public ModelNode2 findByName(String name) {
    ModelNode2 result = null;
    ElementLink[] links = ElementLinks.getLinks(this);
    if (links != null) {
      int i = 0;
      for (int n = links.length; result == null && i < n; i++) {
        ModelNode2 target = links[i].getElement();
        if (name.equals(target.getName())) {
          result = target;
        }
      }
    }
    return result;
  }
}
