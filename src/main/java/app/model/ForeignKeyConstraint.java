package app.model;

/**
 * A foreign key constraint of a column ("DBForeignKeyConstraint"): the foreign key it belongs to and
 * the column it refers to.
 */
public class ForeignKeyConstraint extends AbstractWorkItem6
{
	public ForeignKeyConstraint( ElementType type )
	{
		super( type );
	}
}
