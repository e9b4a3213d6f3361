package app.model;

/**
 * A foreign key constraint of a column ("DBForeignKeyConstraint"): the foreign key it belongs to and
 * the column it refers to.
 */
public class ForeignKeyConstraint extends AbstractWorkItem6 implements v.IDBForeignKeyConstraint
{
	public ForeignKeyConstraint( ElementType type )
	{
		super( type );
	}

	public CommentList comments() { return getComments(); }

	public VoiceList voices() { return getVoices(); }

	public ReferenceList references() { return getReferences(); }

	/**
	 * The column that holds this constraint, or null when it is not held by a column.
	 */
	public DBColumnElement getSourceColumn()
	{
		ElementOwner owner = getParent();
		return owner instanceof DBColumnElement ? (DBColumnElement)owner : null;
	}
}
