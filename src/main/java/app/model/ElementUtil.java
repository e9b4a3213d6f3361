/*
 * Static helpers that sort a ModelNode2 by runtime type: one tests whether it is a reference kind,
 * and the other reads a name from named reference kinds.
 */
package app.model;

public class ElementUtil
{
    public static boolean isReferenceType(ModelNode2 element)
    {
        if (element instanceof TypeReference)
        {
            return true;
        }
        else if (element instanceof ElementReference)
        {
            return true;
        }
        return false;
    }

    public static String getReferenceName(ModelNode2 element)
    {
        // Null, or any type not listed, falls through every instanceof test and yields null.
        if (element instanceof NamedReference)
        {
            return ((NamedReference)element).getName();
        }
        else if (element instanceof ReferenceEntry)
        {
            return ((ReferenceEntry)element).getName();
        }
        else if (element instanceof ReferenceProxy)
        {
            return ((ReferenceProxy)element).getName();
        }
        return null;
    }
}
