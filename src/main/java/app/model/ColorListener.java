/*
 * Receives separate fill, line and text color settings through three setter callbacks.
 */
package app.model;

import java.awt.Color;

public interface ColorListener
{
	public abstract void setFillColor(Color color);

	public abstract void setLineColor(Color color);

	public abstract void setTextColor(Color color);
}
