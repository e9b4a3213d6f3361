package app.model;

import java.awt.Color;

/**
 * Base of the toggles that are shown in a color.
 */
public class ToggleBase
{
	private Color color;

	public void setColor(Color color)
	{
		this.color = color;
	}
}
