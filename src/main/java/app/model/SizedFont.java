package app.model;

import java.awt.Font;
import java.util.Map;

/**
 * A font with a usage count.
 *
 */
public class SizedFont
        extends Font {


    /**
     * The usage count.
     */
    private int sizeCount;

    /**
     * Increments the count.
     */
    public void incrementCount() {
        // There is no upper bound. The count only rises by one per call.
        ++sizeCount;
    }

    /**
     * Decrements the count if it is not yet zero.
     */
    public void decrementCount() {
        // The floor at zero keeps extra decrements from driving the count negative.
        if (sizeCount > 0) {
            --sizeCount;
        }
    }

    /**
     * Returns a key made of the name, style and size, separated by ';'.
     */
    public String toKeyString() {
        // For example, name "Dialog", style 0 and size 12 give "Dialog;0;12". A null name gives
        // ";0;12".
        StringBuffer sb = new StringBuffer();
        String name = getName();
        if (name != null) {
            sb.append(name);
        }
        sb.append(';').append(getStyle());
        sb.append(';').append(getSize());
        return sb.toString();
    }

    /**
     * Font with initialized count.
     */
    public SizedFont(String name, int style, int size) {
        super(name, style, size);
        // The count starts at 1, so the creator counts as the first user.
        sizeCount = 1;
    }

    /**
     * Font with initialized count.
     */
    public SizedFont(Map attributes) {
        super(attributes);
        sizeCount = 1;
    }

    /**
     * Returns the size count of this font.
     */
    public int getSizeCount() {
        return sizeCount;
    }
}
