/*
 * Wraps a data node and reads and writes its "value" attribute. QUALIFIED_MAX_EXCLUSIVE is the
 * inherited PREFIX joined to "maxExclusive".
 */
package app.model;

public class MaxExclusiveFacet extends FacetBase {

	static final String MAX_EXCLUSIVE_NAME = "maxExclusive";
	public static String QUALIFIED_MAX_EXCLUSIVE = PREFIX + MAX_EXCLUSIVE_NAME;

    MaxExclusiveFacet(DataNode node) {
		super(node);
    }

    public void setValue(String value) {
        // A null value removes the attribute instead of storing null.
        if (value == null) {
            getNode().removeAttribute("value");
        } else {
            getNode().setAttribute("value", value);
        }
	}

    public String getValue() {
        return getNode().getAttribute("value");
	}

}
