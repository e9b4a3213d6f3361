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
