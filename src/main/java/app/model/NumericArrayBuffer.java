/*
 * Buffer that passes two floats to its base, stores any array it is asked to fill and reports 0.
 */
package app.model;

public class NumericArrayBuffer extends BufferBase {
    public NumericArrayBuffer(float first, float second) {
        super(first, second);
    }

    @Override
    public int fillFloats(float[] array) {
        store(array);
        return 0;
    }

    @Override
    public int fillDoubles(double[] array) {
        store(array);
        return 0;
    }
}
