/*
 * A Record fixed to constructor arguments 16 and 4 that adds nothing else.
 */
package app.model;

public class FixedGridLayout
        extends Record {
    public FixedGridLayout() {
        super(16, 4);
    }
}
