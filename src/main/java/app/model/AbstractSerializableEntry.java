/*
 * Base for entries that hold a kind code and a version fixed at construction, with subclasses
 * supplying readEntry, writeEntry and toString; it also derives an unqualified class name once and
 * caches it.
 */
package app.model;

import java.io.IOException;

public abstract class AbstractSerializableEntry {

    private int kind;
    private String cachedName;
    private int version;
    public static final int UNKNOWN_VERSION = -1;

    protected AbstractSerializableEntry(int flags, int version) {
        kind = flags;
        this.version = version;
        cachedName = null;
    }

    public int getKind() {
        return kind;
    }

    public int getVersion() {
        return version;
    }

    /**
     * The runtime class name is cut after its last dot, so app.model.Foo gives Foo; a nested class
     * keeps its Outer$Inner form because only dots are split.
     */
    public String getSimpleName() {
        if (cachedName == null) {
            cachedName = getClass().getName();
            int last = cachedName.lastIndexOf(".");
            cachedName = last >= 0 ? cachedName.substring(last + 1) : cachedName;
        }
        return cachedName;
    }

    public int getFlags() {
        return 0;
    }

    public abstract AbstractSerializableEntry readEntry(int flags, ParserInput reader, int version) throws IOException;

    public abstract void writeEntry(int flags, ParserOutput writer) throws IOException;

    @Override
    public abstract String toString();
}
