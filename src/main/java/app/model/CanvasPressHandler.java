package app.model;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Records the point where the mouse was pressed on the canvas.
 */
class CanvasPressHandler 
	extends MouseAdapter
{
	
	final DiagramCanvas canvas;

	CanvasPressHandler(DiagramCanvas parent) { canvas = parent; }

	@Override
	public void mousePressed (MouseEvent event) { 
		// Overwritten on every press, so only the latest press point is kept.
		canvas.pressPoint = event.getPoint(); 
	} 
	
}
