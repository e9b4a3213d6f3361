/*
 * Holds a layer and an index and serializes them through FrameInput after the superclass data,
 * filled either from a stream at construction, from given values, or from another instance.
 */
package app.model;

public class LayerIndexPosition extends ExtensionBase {

    private int layer;
    private int index;

    public LayerIndexPosition(FrameInput in) {
        super(66);
        this.layer = 0;
        this.index = 0;
        readFrom(in);
    }

    public LayerIndexPosition(int layer, int index) {
        super(66);
        this.layer = 0;
        this.index = 0;
        setLayer(layer);
        setIndex(index);
    }

    public LayerIndexPosition(LayerIndexPosition other) {
        super(other);
        this.layer = 0;
        this.index = 0;
        layer = other.layer;
        index = other.index;
    }

    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared only once super.equals has returned true; layer and index must then
        // both match.
        boolean result = false;
        if (super.equals(other)) {
            LayerIndexPosition val = (LayerIndexPosition) other;
            result = layer == val.layer && index == val.index;
        }
        return result;
    }

    @Override
    public void appendTo(StringBuffer sb, int depth) {
        sb.append(getTypeName());
        // At depth 0 only the type name is appended; any positive depth adds both fields inside
        // braces.
        if (depth > 0) {
            sb.append(": { ");
            SwfDumpUtils.appendIntField(sb, "layer", layer);
            SwfDumpUtils.appendIntField(sb, "index", index);
            sb.append("}");
        }
    }

    @Override
    public int computeLength(FrameInput in) {
        super.computeLength(in);
        // The 4 added covers the two fields that writeTo emits and readFrom consumes with a width
        // argument of 2 each.
        size += 4;
        return size;
    }

    @Override
    public void writeTo(FrameInput out) {
        super.writeTo(out);
        // Field order must match readFrom: superclass data, layer, index, then the end tag.
        out.writeInt(layer, 2);
        out.writeInt(index, 2);
        out.endTag(getTypeName());
    }

    @Override
    public void readFrom(FrameInput in) {
        super.readFrom(in);
        layer = in.readInt(2, false);
        index = in.readInt(2, false);
        in.endTag(getTypeName());
    }
}
