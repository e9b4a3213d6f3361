package app.model;

/**
 * A transformer that accepts a String input parameter and returns a transformed string.
 *
 */
public interface StringTransformer2 {
    /**
     * The interface fixes neither null input nor null output, so that is left to each
     * implementation.
     */
    public String transform(String stringParam);
}
