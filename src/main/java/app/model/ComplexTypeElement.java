package app.model;

/**
 * XML schema complex type ("XSComplexType"), with the defaults of PropertyDefaults; the kinds
 * (mixed, final) are kept as their codes, maxOccurrence as its text.
 */
public class ComplexTypeElement extends CodeDetailElement implements v.IXSComplexType {
	public ComplexTypeElement(ElementType type) {
		super(type, "XSComplexType", new String[] { "final", "maxOccurrence", "minOccurrence", "mixed" },
				new Object[] { Integer.valueOf(FinalKinds.DEFAULT.value), "1", Integer.valueOf(1),
						Integer.valueOf(MixedKinds.DEFAULT.value) });
	}
}
