/*
 * A facet holding a restriction; its display key is the inherited PREFIX followed by the
 * restriction key.
 */
package app.model;

public class RestrictionProperty extends FacetBase {
  static final String RESTRICTION_KEY = "restriction";

  public static String RESTRICTION_DISPLAY =
      RestrictionProperty.PREFIX + RestrictionProperty.RESTRICTION_KEY;

  RestrictionProperty(DataNode params) {
    super(params);
  }
}
