package app.model;

/**
 * Tag and final flag, exposed under the property names "metadataTag" and "final".
 */
public interface MetadataItem extends ModelObject
{
    /** The name of property that holds the tag. */
    public static final String metadataTagKey = "metadataTag";

    /** The name of property that holds the final state. */
    public static final String finalKey = "final";

    public abstract void setTag(String string);

    public abstract String getTag();

    public abstract void setFinal(boolean flagA);

    public abstract boolean isFinal();
}
