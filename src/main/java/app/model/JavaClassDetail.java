package app.model;

/**
 * Java code detail of a class ("JavaClassCodeDetail"), with the defaults of PropertyDefaults.
 */
public class JavaClassDetail extends CodeDetailElement {
	public JavaClassDetail(ElementType type) {
		super(type, "JavaClassCodeDetail", new String[] { "javaFinal", "javaInterface", "javaStatic" },
				new Object[] { Boolean.FALSE, Boolean.FALSE, Boolean.FALSE });
	}
}
