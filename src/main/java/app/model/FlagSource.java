package app.model;

import java.awt.Color;

/**
 * Style settings whose changes may be tracked.
 */
public interface FlagSource
		extends ColorStyle
 {

	/**
	 * @param defaultFlag A style flag.
	 * @param recordChange If true, we'll track changes, otherwise we won't.
	 */
	public boolean setStyleEnabled(int defaultFlag, boolean recordChange);


	/**
	 * @param fontColor A font color value.
	 */
	public boolean setColorEnabled(Color fontColor, boolean recordChange);


	/**
	 * As with the other setters, recordChange selects whether the change is tracked.
	 */
	public boolean setWidthEnabled(int width, boolean recordChange);


	/**
	 * Sets an opacity value.
	 */
	public boolean setOpacityEnabled(float value, boolean recordChange);


	public LayoutInfo getLayout();


}
