package app.model;

import java.awt.RenderingHints;

/**
 * Rendering hint key for hyperlinks.
 */
public class HyperLinkKey
    extends RenderingHints.Key
{
    /**
     * Static instance of this class.
     */
    public static final HyperLinkKey HYPER_LINK_KEY = new HyperLinkKey(9999);

    /**
     * The default value for this hint.
     */
    public final static Object DEFAULT_VALUE = "0";

    /**
     * Creates a key with the given private id.
     */
    protected HyperLinkKey(int private_id) {
        // RenderingHints.Key allows one instance per subclass and id. Constructing another with
        // this id throws IllegalArgumentException.
        super(private_id);
    }

    /**
     * Accepts any value.
     */
    public boolean isCompatibleValue(Object object) {
        return true;

    }

    /**
     * Returns the name of this key.
     */
    public String toString() {
        return "HyperLinkKey";
    }
}
