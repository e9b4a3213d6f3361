/*
 * List-like contract for SVGShapeElement items, with positional access and membership tests; add
 * and remove return a boolean to report success.
 */
package app.model;

interface NodeCollection2 {
    public int size ();
    public boolean add (SVGShapeElement node);
    public boolean remove(SVGShapeElement item);
	boolean isEmpty();
    boolean contains(SVGShapeElement due) ;
    SVGShapeElement[] toArray ();
	SVGShapeElement get(int i);
	boolean isRemovable(int length);
	int indexOf(SVGShapeElement bo);
}
