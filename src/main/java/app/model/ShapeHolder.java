package app.model;

public class ShapeHolder extends ElementBase2 
{   
	/**
	 * Stays null until setShape is called; no default shape is created.
	 */
	private DiagramElement2 shape = null;
    
	//------------------------------------------
	// Attributes
	//------------------------------------------
	/**
	 * 
	 * @return DiagramElement2 
	 */
	public DiagramElement2 getShape() {
		return shape;
	}

	/**
	 * 
	 * @param newShape the shape to set
	 */
	public void setShape(DiagramElement2 newShape) {
	    shape = newShape;
	}
    
}
