/*
 * Declares a settable flagged state and a constant lookup key.
 */
package app.model;

public interface Flaggable2 {

    public static final String lookupKey = "0swRwGrd";

    void setFlagged(boolean flagged);

    boolean isFlagged();

}
