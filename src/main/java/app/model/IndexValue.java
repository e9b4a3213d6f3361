package app.model;

/**
    General-purpose record that stores an index into a table.  Supports formats
    with 8-bit and 16-bit indexes.
 */
public class IndexValue extends DumpableObject {
    private int index = 0;

    public IndexValue(FrameInput in) {
        readFrom(in);
    }

    public IndexValue(int index) {
        setIndex(index);
    }

    public IndexValue(IndexValue copyFrom) {
        this.index = copyFrom.index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int i) {
        index = i;
    }

    /**
        Two IndexValues are considered the same if the superclass considers
        them equal and they have the same index.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (super.equals(obj)) {
            // The index is compared only after super.equals has accepted the object.
            result = index == ((IndexValue)obj).getIndex();
        }
        return result;
    }

    @Override
    public void appendTo(StringBuffer b, int indent) {
        b.append(getTypeName());
        // At indent 0 only the dump name is written.
        if (indent > 0) {
            b.append(": { ");
            SwfDumpUtils.appendIntField(b, "index", index);
            b.append("}");
        }
    }

    @Override
    public int computeLength(FrameInput in) {
        // One tag unit plus one or two index units, so index 255 gives 2 and index 256 gives 3.
        // This must match writeTo.
        return ( index < 256 ) ?  (2) : (3);
    }

    @Override
    public void writeTo(FrameInput out) {
        // Any index below 256, including a negative one, takes the short form.
        int bits = ( index < 256 ) ?  (8) : (9);  // format tag: 8 = one-byte index, 9 = two-byte index
        out.writeInt(bits, 1);  // short or long format
        out.writeInt(index, (bits == 8) ? 1 : 2);
    }

    @Override
    public void readFrom(FrameInput in) {
        // Only tag 8 means short. Any other tag reads a two-unit index.
        int bits = ( in.readInt(1, false) == 8 ) ?  (1) : (2);  // short or long format
        index = in.readInt(bits, false);
    }
    
}
