/*
 * Declares an appearance made of a style code, a Color, a line width and an opacity. For each of
 * these, an implementation reports whether a value is supported and can enable or disable it,
 * returning a boolean. The interface also declares copyFrom and reset.
 */
package app.model;

import java.awt.Color;

public interface ColorStyle
{

    /**
     * Style codes used by getStyle and the style methods: 0 none, 1 solid, 2 dashed.
     */
    public static final int STYLE_NONE = 0;
    public static final int STYLE_SOLID = 1;
    public static final int STYLE_DASHED = 2;

    public abstract void copyFrom(ColorStyle other);

    public abstract int getStyle();

    public abstract Color getColor();

    public abstract int getLineWidth();

    public abstract float getOpacity();

    public abstract boolean isStyleSupported(int style);

    public abstract boolean setStyleEnabled(int style, boolean enabled);

    public abstract boolean isColorSupported(Color color);

    public abstract boolean setColorEnabled(Color color, boolean enabled);

    public abstract boolean isWidthSupported(int width);

    public abstract boolean setWidthEnabled(int width, boolean enabled);

    public abstract boolean isOpacitySupported(float opacity);

    public abstract boolean setOpacityEnabled(float opacity, boolean enabled);

    public abstract void reset();
}
