package app.model;

import java.util.HashMap;

/**
 * The enumerated attribute values by "metaclass.attribute.index" key, as ValueIndexLookup inverts them.
 */
public class ValueIndexTable
{
    public static final HashMap entries = new HashMap();
}
