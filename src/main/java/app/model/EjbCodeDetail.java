/*
 * The element type's name picks which of three parallel key and default lists apply, one each for
 * association end, attribute and operation details. The constructor hands that name, as the stored
 * kind, and both lists to CodeDetailElement.
 */
package app.model;

/**
 * EJB code detail of an operation ("EJBOperationCodeDetail") or of an association end
 * ("EJBAssociationEndCodeDetail") or of an attribute ("EJBAttributeCodeDetail"), with the defaults of
 * PropertyDefaults.
 */
public class EjbCodeDetail extends CodeDetailElement implements v.IEJBAssociationEndCodeDetail {
	public EjbCodeDetail(ElementType type) {
		// keys and defaults are chosen by the same name, so their lists always match in length and
		// order.
		super(type, type.getElementType(), keys(type.getElementType()), defaults(type.getElementType()));
	}

	/**
	 * Any kind other than the two named below, including the operation kind and null, gets the
	 * operation list.
	 */
	private static String[] keys(String kind) {
		if ("EJBAssociationEndCodeDetail".equals(kind)) {
			// Twenty association end keys; the i-th default in defaults belongs to the i-th key
			// here.
			return new String[] { "cascadeDelete", "cmrFieldType", "ejbRef", "ejbRefDesc", "ejbRefName",
					"ejbRefBusinessInterface", "ejbRefBeanName", "ejbRefMappedName",
					"exposeGetterMethodInRemoteInterface", "exposeGetterMethodInLocalInterface",
					"exposeSetterMethodInRemoteInterface", "exposeSetterMethodInLocalInterface",
					"excludeGetterMethodFromModuleInRemoteInterface", "excludeGetterMethodFromModuleInLocalInterface",
					"excludeSetterMethodFromModuleInLocalInterface", "excludeSetterMethodFromModuleInRemoteInterface",
					"getterMethodTransactionAttributeInLocalInterface", "getterMethodTransactionAttributeInRemoteInterface",
					"setterMethodTransactionAttributeInLocalInterface", "setterMethodTransactionAttributeInRemoteInterface" };
		}
		if ("EJBAttributeCodeDetail".equals(kind)) {
			// Twenty attribute keys. Their order differs from the association end list, so each
			// default list follows only its own key list's order.
			return new String[] { "columnName", "containerManagedPersistenceField",
					"excludeGetterMethodFromModuleInLocalInterface", "excludeGetterMethodFromModuleInRemoteInterface",
					"excludeSetterMethodFromModuleInLocalInterface", "excludeSetterMethodFromModuleInRemoteInterface",
					"exposeGetterMethodInLocalInterface", "exposeGetterMethodInRemoteInterface",
					"exposeSetterMethodInLocalInterface", "exposeSetterMethodInRemoteInterface",
					"getterMethodTransactionAttributeInLocalInterface", "getterMethodTransactionAttributeInRemoteInterface",
					"includeInPrimaryKey", "injectionType", "persistenceCtxType", "providePropertyGetterMethodInBeanClass",
					"providePropertySetterMethodInBeanClass", "resRefAuthType",
					"setterMethodTransactionAttributeInLocalInterface", "setterMethodTransactionAttributeInRemoteInterface" };
		}
		// Ten operation keys, the fallback for every other kind.
		return new String[] { "excludeFromModuleInLocalInterface", "excludeFromModuleInRemoteInterface", "exposeInLocal",
				"exposeInRemote", "finderQuery", "lifecycleCallback", "resultTypeMapping",
				"transactionAttributeInLocalInterface", "transactionAttributeInRemoteInterface", "typeOfMethod" };
	}

	private static Object[] defaults(String kind) {
		// One boxed zero is reused for every integer default below.
		Integer zero = Integer.valueOf(0);
		if ("EJBAssociationEndCodeDetail".equals(kind)) {
			// Matches the association end keys one to one: for example, "cmrFieldType" defaults to
			// "Unspecified" and the four getter and setter transaction attributes to zero.
			return new Object[] { Boolean.FALSE, "Unspecified", Boolean.FALSE, "", "", "", "", "", Boolean.TRUE,
					Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE,
					zero, zero, zero, zero };
		}
		if ("EJBAttributeCodeDetail".equals(kind)) {
			// Matches the attribute keys: for example, "containerManagedPersistenceField" defaults
			// to false and "providePropertyGetterMethodInBeanClass" to true.
			return new Object[] { "", Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE,
					Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, zero, zero, Boolean.FALSE, zero, zero,
					Boolean.TRUE, Boolean.TRUE, zero, zero, zero };
		}
		// Operation defaults: the two exclude flags false, both expose flags true, an empty finder
		// query, then five zeros.
		return new Object[] { Boolean.FALSE, Boolean.FALSE, Boolean.TRUE, Boolean.TRUE, "", zero, zero, zero, zero,
				zero };
	}
}
