package app.model;

/**
 * The database table element ("DBTable"): an entity whose columns are its children and whose
 * records are kept in its records container. No descriptor in this code base registers it.
 */
public class DbTableRef extends EntityModel {
	public DbTableRef(ElementType elementType) {
		super(elementType);
		setMetaValue("DBTable");
	}
}
