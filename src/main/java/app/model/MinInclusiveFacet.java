/*
 * Facet named minInclusive that keeps its value in the node's "value" attribute; setting null
 * removes that attribute instead of storing it.
 */
package app.model;

public class MinInclusiveFacet extends FacetBase {

    static final String NAME = "minInclusive";
    public static String QUALIFIED_NAME = PREFIX + NAME;

    MinInclusiveFacet(DataNode dataNode) {
        super(dataNode);
    }

    public void setValue(String value) {
        if (null == value) {
            getNode().removeAttribute("value");
        } else {
            getNode().setAttribute("value", value);
        }
    }

    public String getValue() {
        return getNode().getAttribute("value");
    }
}
