package app.model;

/**
 * Java code detail of an operation ("JavaOperationCodeDetail"), with the defaults of PropertyDefaults.
 */
public class JavaDetail extends CodeDetailElement {
	public JavaDetail(ElementType type) {
		super(type, "JavaOperationCodeDetail",
				new String[] { "constructor", "delegate", "destructor", "extern", "javaFinal", "javaNative",
						"javaSynchronized", "operator", "operatorType", "virtual" },
				new Object[] { Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE,
						Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Integer.valueOf(0), Boolean.FALSE });
	}
}
