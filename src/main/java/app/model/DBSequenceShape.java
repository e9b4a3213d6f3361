/*
 * A DiagramElement3 always built with ModelElementTypes.dbSequence as its type.
 */
package app.model;

public class DBSequenceShape extends DiagramElement3 {

	public DBSequenceShape() {
		super(ModelElementTypes.dbSequence);
	}
}
