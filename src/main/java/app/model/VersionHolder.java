package app.model;

/**
 * Declares the key of the property <code>version</code>.
 */
public interface VersionHolder
{
    /**
     * Property Key.
     */
    String versionKey = "version";
}
