/*
 * Declares the color and line settings of a drawn element: foreground, background, alpha, line
 * style, width and visibility. Each setter is also offered with a forceChange flag, and each
 * returns a boolean. A second group, the style view noted below, queries and toggles which styles,
 * colors, widths and opacities are supported.
 */
package app.model;

import java.awt.Color;

public interface ColorSettings {
	// context flags
	public static final int SELECTED  = 1;
	/**
	 * SELECTED and HOVERED hold separate bits (1 and 2), so a contextFlags value of 3 carries
	 * both.
	 */
	public static final int HOVERED   = 2;
	
	// maximum alpha channel value
	public static final int MAX_ALPHA = 100;
	// transparent alpha channel value
	public static final int TRANSPARENT = 0;
	
	public void copyFrom(ColorSettings source);
	/**
	 * The two configure overloads differ in their last values: this one takes a line width, the
	 * next a line style plus a visibility flag.
	 */
	public boolean configure(
		int contextFlags, Color foreground, Color background, int alpha, int lineWidth);
	public boolean configure(int contextFlags, Color foreground, Color background, 
							 int alpha, int lineStyle, boolean visible);
	public Color getForeground();
	public Color getBackground();
	public int getLineColor();
	public boolean setForeground(Color color);
	public boolean setForeground(Color color, boolean forceChange);
	public boolean setBackground(Color color);
	public boolean setBackground(Color color, boolean forceChange);	
	public boolean setAlpha(int alpha);
	public boolean setAlpha(int alpha, boolean forceChange);
	public void reset();
	public int getAlpha();
	public boolean setLineStyle(int style);
	public boolean setLineStyle(int style, boolean forceChange);
	public boolean isVisible();
	public int getLineWidth();
	public boolean setLineWidth(int lineWidth);
	public boolean setLineWidth(int lineWidth, boolean forceChange);	
	public boolean isLocked();

	// the ColorStyle view of the settings (ColorSettingsAdapter)
	public int getStyle();
	public Color getColor();
	public float getOpacity();
	/**
	 * Each isXSupported query is paired with a setXEnabled call that takes the same kind of value.
	 */
	public boolean isStyleSupported(int style);
	public boolean setStyleEnabled(int style, boolean enabled);
	public boolean isColorSupported(Color color);
	public boolean setColorEnabled(Color color, boolean enabled);
	public boolean isWidthSupported(int width);
	public boolean setWidthEnabled(int width, boolean enabled);
	public boolean isOpacitySupported(float opacity);
	public boolean setOpacityEnabled(float opacity, boolean enabled);
}
