/*
 * Builds a reverse index over ValueIndexTable.entries: an entry metaclass.attribute.3 mapped to
 * red becomes metaclass.attribute.red mapped to 3. find joins its arguments with dots and returns
 * that Integer, or null.
 */
package app.model;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ValueIndexLookup
{
    private Map lookup = new HashMap();

    public ValueIndexLookup()
    {
        HashMap entries = ValueIndexTable.entries;

        for (Iterator paths = entries.keySet().iterator(); paths.hasNext();)
        {
            String path = (String) paths.next();

            int index = path.lastIndexOf(".");

            // Keys without a dot are skipped, and a non-integer suffix or a non-String value is
            // dropped by the empty catch.
            if (index > -1)
            {
                String type = path.substring(0, index);              // metaclass.attribute
                String indexString = path.substring(index+1);   // index

                try
                {
                    int intIndex = Integer.parseInt(indexString);
                    String value = (String) entries.get(path);

                    // If two entries share a prefix and value, the one iterated later wins, and
                    // HashMap order is unspecified.
                    lookup.put(type + "." + value, new Integer(intIndex));
                }
                catch (Exception e) { }
            }
        }
    }

    public Integer find(String metaclass, String attr, String value)
    {
        String key = metaclass + "." + attr + "." + value;

        return (Integer) lookup.get(key);
    }
}
