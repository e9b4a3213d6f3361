package app.model;

import java.awt.Color;

/**
 * Fallback style parameters
 */
public class DefaultShapeStyle extends OrientedJoinNode
{
    
	/**
	 * Creates the default format with style 1 in black.
	 * 
	 * @return New format specification
	 */
	@Override
	public DefaultFill createLineFormat()
	{
		// The line format is a DefaultFill with style 1, built with a null constructor argument.
		DefaultFill style = new DefaultFill(null);
		style.setStyle(1);
		style.setColor(Color.BLACK);
		return style;
	}
	
	/**
	 * Creates the default format in black.
	 * 
	 * @return New format specification
	 */
	@Override
	public DefaultLineStyle createFillFormat()
	{
		DefaultLineStyle style = new DefaultLineStyle(null);
		style.setColor(Color.BLACK);
		return style;
	}
	
	public DefaultShapeStyle()
	{
		// Every instance starts with orientation 0.
		setOrientation(0);
	}


    @Override
    public boolean isSelectable()
    {
        // Fallback styles are never selectable.
        return false;
    }
}
