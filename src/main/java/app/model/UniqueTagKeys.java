/*
 * Holds the "unique" tag key in two forms: plain, and prefixed with the inherited PREFIX, which
 * the static block joins when the class loads.
 */
package app.model;

public class UniqueTagKeys extends FacetBase {
    UniqueTagKeys(DataNode elementparams) {
        super(elementparams);
    }

    static final String UNIQUE_KEY = "unique";
    public static String UNIQUE_PREFIXED_KEY;

    static {
        UNIQUE_PREFIXED_KEY = PREFIX + "unique";
    }
}
