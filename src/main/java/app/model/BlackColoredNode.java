/*
 * Colored node whose default color is fixed to black, also available statically through
 * blackColor.
 */
package app.model;

import java.awt.Color;

public class BlackColoredNode extends ColoredNodeBase {
    @Override
    protected final Color defaultColor() {
        return blackColor();
    }

    public static Color blackColor() {
        return Color.BLACK;
    }
}
