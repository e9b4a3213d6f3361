/*
 * A shape built on ShapeBase with the ModelElementTypes.seChord element type.
 */
package app.model;

public class ChordElement extends ShapeBase {

	public ChordElement() {
		super(ModelElementTypes.seChord);
	}
}
