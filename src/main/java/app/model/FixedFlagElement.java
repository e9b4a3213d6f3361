/*
 * A FlagElement that sets its flag to 1 on construction and always reports itself as not mutable.
 */
package app.model;

public class FixedFlagElement extends FlagElement {

    public FixedFlagElement() {
        setFlag(1);
    }

    @Override
    public boolean isMutable() {
        return false;
    }
}
