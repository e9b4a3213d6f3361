/*
 * An RGB Color that also carries a tint and a shade count; brighter and darker return new
 * LevelColors that keep the tint, and the hex string is built from the tint rather than from the
 * RGB channels.
 */
package app.model;

import java.awt.Color;

public class LevelColor extends Color {

    protected int tint;
    protected int shade;

    public LevelColor(int r, int g, int b, int tint) {
        super(r, g, b);
        this.tint = tint;
        this.shade = 0;
    }

    public LevelColor(int r, int g, int b, int tint, int shade) {
        super(r, g, b);
        this.tint = tint;
        this.shade = shade;
    }

    @Override
    public Color brighter() {
        // Each channel is scaled by 10/7 using integer division and capped at 255: 200 becomes
        // 2000/7 = 285, capped to 255; 0 stays 0.
        int r = (this.getRed() * 10) / 7;
        int g = (this.getGreen() * 10) / 7;
        int b = (this.getBlue() * 10) / 7;
        r = Math.max(0, Math.min(255, r));
        g = Math.max(0, Math.min(255, g));
        b = Math.max(0, Math.min(255, b));
        return new LevelColor(r, g, b, this.tint, this.shade - 1);
    }

    @Override
    public Color darker() {
        // Each channel is scaled by 7/10 using integer division: 100 becomes 70, and 5 becomes
        // 35/10 = 3.
        int r = (this.getRed() * 7) / 10;
        int g = (this.getGreen() * 7) / 10;
        int b = (this.getBlue() * 7) / 10;
        r = Math.max(0, Math.min(255, r));
        g = Math.max(0, Math.min(255, g));
        b = Math.max(0, Math.min(255, b));
        return new LevelColor(r, g, b, this.tint, this.shade - 1);
    }

    public int getShade() {
        return this.shade;
    }

    public String toHexString() {
        return ColorUtil.toHexString(this.tint);
    }

}
