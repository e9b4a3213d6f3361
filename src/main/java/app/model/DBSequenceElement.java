package app.model;

/**
 * The "DBSequence" model element: a database sequence with its start, increment and bounds, from
 * AbstractSequence, as described by DBSequenceDefinition.
 */
public class DBSequenceElement extends AbstractSequence implements v.IDBSequence {

	public DBSequenceElement(ElementType elementType) {
		super(elementType);
	}
}
