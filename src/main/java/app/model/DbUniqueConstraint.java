package app.model;

/**
 * The "DBUniqueConstraint" model element: a database unique constraint, from AbstractWorkItem7, as described by DBUniqueConstraintMetadata.
 */
public class DbUniqueConstraint extends AbstractWorkItem7 implements v.IDBUniqueConstraint {

	public DbUniqueConstraint(ElementType elementType) {
		super(elementType);
	}
}
