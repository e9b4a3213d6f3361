package app.model;

/**
 * ORM detail of an operation ("ORMOperationDetail") or of an association end
 * ("ORMAssociationEndDetail": the column name and cascade that OrmAssociationEndDetail lists) or of an
 * attribute ("ORMAttributeDetail").
 */
public class OrmDetail extends CodeDetailElement implements v.IORMAssociationEndDetail {
	public OrmDetail(ElementType type) {
		super(type, type.getElementType(), keys(type.getElementType()), defaults(type.getElementType()));
	}

	/**
	 * The association end detail's foreign key and composite foreign keys are listed but not kept
	 * here; the descriptors read them through the element's accessors.
	 */
	@Override
	public PropertyDescriptor getProperty(String key) {
		if ("foreignKeyModel".equals(key)) {
			return new EnumPropertyDescriptor(this, key, "Foreign Key Model", true, new String[] { "DBForeignKey" });
		} else if ("compositeDBTableForeignKeys".equals(key)) {
			return new ElementCommand(this, key, "Composite DBTable Foreign Keys", true, new String[] { "CompositeDBTableForeignKey" }, null);
		}
		return super.getProperty(key);
	}

	private static String[] keys(String kind) {
		if ("ORMAssociationEndDetail".equals(kind)) {
			return new String[] { "columnName", "cascade" };
		}
		if ("ORMAttributeDetail".equals(kind)) {
			return new String[] { "lazy", "persistable" };
		}
		return new String[] { "persistable" };
	}

	private static Object[] defaults(String kind) {
		if ("ORMAssociationEndDetail".equals(kind)) {
			return new Object[] { "", "" };
		}
		if ("ORMAttributeDetail".equals(kind)) {
			return new Object[] { Boolean.FALSE, Integer.valueOf(0) };
		}
		return new Object[] { Integer.valueOf(0) };
	}
}
