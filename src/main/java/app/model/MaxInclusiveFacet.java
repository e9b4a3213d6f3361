/*
 * Wraps a DataNode as a maxInclusive facet whose value lives in the node's "value" attribute;
 * setting null removes that attribute instead of storing an empty one.
 */
package app.model;

public class MaxInclusiveFacet extends FacetBase
{
  static final String MAX_INCLUSIVE_KEY = "maxInclusive";
  public static String MAX_INCLUSIVE_FULL_KEY = PREFIX + "maxInclusive";

  MaxInclusiveFacet(DataNode node)
  {
    super(node);
  }

  public void setValue(String value)
  {
    if (value == null)
      getNode().removeAttribute("value");
    else
      getNode().setAttribute("value", value);
  }

  public String getValue()
  {
    return getNode().getAttribute("value");
  }
}
