package app.model;

/**
 * EJB code detail of an operation ("EJBOperationCodeDetail") or of an association end
 * ("EJBAssociationEndCodeDetail"), with the defaults of PropertyDefaults.
 */
public class EjbCodeDetail extends CodeDetailElement {
	public EjbCodeDetail(ElementType type) {
		super(type, type.getElementType(), keys(type.getElementType()), defaults(type.getElementType()));
	}

	private static String[] keys(String kind) {
		if ("EJBAssociationEndCodeDetail".equals(kind)) {
			return new String[] { "cascadeDelete", "cmrFieldType", "ejbRef", "ejbRefDesc", "ejbRefName",
					"ejbRefBusinessInterface", "ejbRefBeanName", "ejbRefMappedName",
					"exposeGetterMethodInRemoteInterface", "exposeGetterMethodInLocalInterface",
					"exposeSetterMethodInRemoteInterface", "exposeSetterMethodInLocalInterface",
					"excludeGetterMethodFromModuleInRemoteInterface", "excludeGetterMethodFromModuleInLocalInterface",
					"excludeSetterMethodFromModuleInLocalInterface", "excludeSetterMethodFromModuleInRemoteInterface",
					"getterMethodTransactionAttributeInLocalInterface", "getterMethodTransactionAttributeInRemoteInterface",
					"setterMethodTransactionAttributeInLocalInterface", "setterMethodTransactionAttributeInRemoteInterface" };
		}
		return new String[] { "excludeFromModuleInLocalInterface", "excludeFromModuleInRemoteInterface", "exposeInLocal",
				"exposeInRemote", "finderQuery", "lifecycleCallback", "resultTypeMapping",
				"transactionAttributeInLocalInterface", "transactionAttributeInRemoteInterface", "typeOfMethod" };
	}

	private static Object[] defaults(String kind) {
		Integer zero = Integer.valueOf(0);
		if ("EJBAssociationEndCodeDetail".equals(kind)) {
			return new Object[] { Boolean.FALSE, "Unspecified", Boolean.FALSE, "", "", "", "", "", Boolean.TRUE,
					Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE,
					zero, zero, zero, zero };
		}
		return new Object[] { Boolean.FALSE, Boolean.FALSE, Boolean.TRUE, Boolean.TRUE, "", zero, zero, zero, zero,
				zero };
	}
}
