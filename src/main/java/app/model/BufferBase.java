package app.model;

/**
 * Holds a pair of numbers that subclasses copy into the arrays they are handed.
 */
public abstract class BufferBase {
    protected final float first;
    protected final float second;

    protected BufferBase(float first, float second) {
        this.first = first;
        this.second = second;
    }

    public abstract int fillFloats(float[] array);

    public abstract int fillDoubles(double[] array);

    /**
     * Puts the pair in the first two places of the array.
     */
    protected void store(float[] array) {
        array[0] = first;
        array[1] = second;
    }

    protected void store(double[] array) {
        array[0] = first;
        array[1] = second;
    }
}
