/*
 * Splits a qualified name of the form prefix/name into a namespace key and a local name, resolving
 * the prefix as a display name through DiagramResources.
 */
package app.model;

public class QualifiedName
{
    private String name;
    private String namespace;
    private boolean resolved;

    /**
     * Parses only when the value kind is 2 and the value type is a named type; otherwise, as with
     * null, every field keeps its default and isResolved returns false.
     */
    public QualifiedName(TypedValue object)
    {
        if (object != null)
        {
            if ((2 == object.getValueKind()) && ValueTypes.isNamedType(object.getValueType()))
            {
                parseQualifiedName(object.getName());
            }
        }
    }

    public QualifiedName(String qualifiedName)
    {
        parseQualifiedName(qualifiedName);
    }

    private void parseQualifiedName(String qualifiedName)
    {
        if (qualifiedName != null)
        {
            // parse namespace
            int separator = qualifiedName.indexOf("/");
            // Only a slash after position 0 is taken as a separator, and the namespace is set only
            // when exactly one key matches the prefix; no match or several matches leave it null.
            if (separator > 0)
            {
                String displayName = qualifiedName.substring(0, separator);
                String[] keys = DiagramResources.getInstance().getKeysForDisplayName(displayName);
                if (keys.length == 1)
                {
                    namespace = keys[0];
                }
            }
            // With no slash, separator is -1 and the whole string becomes the name: Start gives
            // Start, Flow/Start gives Start, /Start also gives Start with no namespace.
            name = qualifiedName.substring(separator + 1);
            // Set whenever the input is non-null, whether or not a namespace was found.
            resolved = true;
        }
    }

    public String getName()
    {
        return name;
    }

    public String getNamespace()
    {
        return namespace;
    }

    public boolean isResolved()
    {
        return resolved;
    }
}
