package app.model;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Forwards mouse drags to the canvas.
 */
class CanvasDragHandler 
	extends MouseMotionAdapter
{
	
	final DiagramCanvas canvas;

	CanvasDragHandler(DiagramCanvas parent) { canvas = parent; }

	@Override
	public void mouseDragged (MouseEvent event) { 
		// Passes every drag straight to the canvas and keeps no state of its own.
		canvas.handleDrag(event); 
	}
	
}
