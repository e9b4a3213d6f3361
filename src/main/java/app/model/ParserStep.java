package app.model;

import java.io.IOException;

/**
 * One record of a binary step stream: a record type and a format version, and the payload that a
 * subclass reads and writes. An instance made without payload serves as the template whose read
 * builds the filled record.
 */
public abstract class ParserStep {
    private final int type;
    private final int version;

    protected ParserStep(int type, int version) {
        this.type = type;
        this.version = version;
    }

    /**
     * Reads the payload of a record of this type and returns the record it makes.
     */
    public abstract ParserStep read(int index, ParserInput input, int length) throws IOException;

    /**
     * Writes the payload; a record without payload writes nothing.
     */
    public void write(int index, ParserOutput output) throws IOException {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " (type " + type + ", version " + version + ")";
    }
}
