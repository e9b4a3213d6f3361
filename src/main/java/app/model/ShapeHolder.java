package app.model;

public class ShapeHolder extends ElementBase2 
{   
	/**
	 * Stays null until setShape is called; no default shape is created.
	 */
	private DiagramElement2 shape = null;

	/**
	 * The meta model element the shape is bound to; a loaded shape with the same reference takes
	 * this holder's place.
	 */
	private TypeRef metaModelRef = null;

	public TypeRef getMetaModelRef() {
		return metaModelRef;
	}
    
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
