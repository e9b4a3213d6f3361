/*
 * Index-based list contract for BitmapShapeElement values. Add and remove report a boolean result,
 * and positions can be tested, read or looked up.
 */
package app.model;

interface ShapeList {
    
    int countShapes();
    
    boolean addShape(BitmapShapeElement shape);
    
    boolean removeShape(BitmapShapeElement shape);
    
    boolean isEmpty();
    
    boolean containsShape(BitmapShapeElement shape);
    
    BitmapShapeElement[] getShapes();
    
    BitmapShapeElement getShape(int i);
    
    boolean isShapeAt(int i);
    
    int indexOfShape(BitmapShapeElement shape);
} // end interface ShapeList
