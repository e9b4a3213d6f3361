/*
 * Holds a mutable drawing style made of line width, line color, fill color, shadow style and
 * shadow width, plus a static helper that makes a translucent copy of a color. The constructor and
 * setters store values as given, with no checks. sameStyle compares two styles field by field and
 * looks at shadow width and fill color only when both line widths are 2.
 */
package app.model;

import java.awt.Color;

public class ColorStyle2 {
    /**
     * Style constants run from 1 to 16. STYLE_1_ALT and STYLE_2_ALT reuse the values 1 and 2, so a
     * comparison by value cannot tell them from STYLE_1 and STYLE_2.
     */
    public static final int STYLE_1 = 1;
    public static final int STYLE_2 = 2;
    public static final int STYLE_3 = 3;
    public static final int STYLE_4 = 4;
    public static final int STYLE_5 = 5;
    public static final int STYLE_6 = 6;
    public static final int STYLE_7 = 7;
    public static final int STYLE_8 = 8;
    public static final int STYLE_9 = 9;
    public static final int STYLE_10 = 10;
    public static final int STYLE_11 = 11;
    public static final int STYLE_12 = 12;
    public static final int STYLE_13 = 13;
    public static final int STYLE_14 = 14;
    public static final int STYLE_15 = 15;
    public static final int STYLE_16 = 16;
    public static final int STYLE_2_ALT = 2;
    public static final int STYLE_1_ALT = 1;
    private int lineWidth;
    private Color lineColor;
    private Color fillColor;
    private int shadowStyle;
    private int shadowWidth;

    /**
     * A null color gives null, and a transparency of 0 returns the same instance. Any other value
     * builds a new Color that keeps red, green and blue and takes its alpha from
     * TransparencyUtil.toAlpha.
     */
    public static Color applyAlpha(Color color, int transparency) {
        Color result = null;
        if(color != null) {
            if(transparency == 0) {
                result = color;
            } else {
                result = new Color(color.getRed(), color.getGreen(), color.getBlue(), TransparencyUtil.toAlpha(transparency));
            }
        }

        return result;

    }

    public int getLineWidth() {
        return this.lineWidth;
    }

    public Color getLineColor() {
        return this.lineColor;
    }

    public Color getFillColor() {
        return this.fillColor;
    }

    public int getShadowWidth() {
        return this.shadowWidth;
    }

    public int getShadowStyle() {
        return this.shadowStyle;
    }

    public ColorStyle2(int lineWidth, Color lineColor, Color fillColor, int shadowStyle, int shadowWidth) {
        this.lineWidth = lineWidth;
        this.lineColor = lineColor;
        this.fillColor = fillColor;
        this.shadowStyle = shadowStyle;
        this.shadowWidth = shadowWidth;
    }

    public void setLineColor(Color color) {
        this.lineColor = color;
    }

    public void setFillColor(Color color) {
        this.fillColor = color;
    }

    public void setShadowWidth(int i) {
        this.shadowWidth = i;
    }

    public void setShadowStyle(int i) {
        this.shadowStyle = i;
    }

    public void setLineWidth(int i) {
        this.lineWidth = i;
    }

    /**
     * other must not be null, because its line width is read first. Line width, shadow style and
     * line color must match, with null matching only null; when both widths are 2, shadow width
     * and fill color must match too. For example, two width-1 styles with equal line colors but
     * different fill colors count as the same.
     */
    public boolean sameStyle(ColorStyle2 other) {
        boolean flag = false;
        int i = other.getLineWidth();
        if(i == this.getLineWidth() && other.getShadowStyle() == this.getShadowStyle()) {
            Color color = this.getLineColor();
            Color otherColor = other.getLineColor();
            if(color == null ? otherColor == null : color.equals(otherColor)) {
                if(i == 2) {
                    if(this.getShadowWidth() == other.getShadowWidth()) {
                        color = this.getFillColor();
                        otherColor = other.getFillColor();
                        if(color == null ? otherColor == null : color.equals(otherColor)) {
                            flag = true;
                        }
                    }
                } else {
                    flag = true;
                }
            }
        }

        return flag;
    }
}
