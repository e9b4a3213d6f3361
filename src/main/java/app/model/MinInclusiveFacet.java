package app.model;

public class MinInclusiveFacet extends FacetBase {

    static final String NAME = "minInclusive";
    public static String QUALIFIED_NAME = KEY_TAGGED_VALUES + NAME;

    MinInclusiveFacet(DataNode dataNode) {
        super(dataNode);
    }

    /**
     * A null value removes the "value" entry rather than storing null, so getValue returns null
     * again.
     */
    public void setValue(String value) {
        if (null == value) {
            getNode().remove("value");
        } else {
            getNode().put("value", value);
        }
    }

    public String getValue() {
        DataValue dataValue = getNode().get("value");
        return dataValue != null ? dataValue.getText() : null;
    }
}
