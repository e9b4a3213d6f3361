package app.model;

/**
 * XML schema detail of a class ("XSClassDetail"), with the defaults of PropertyDefaults; the kinds
 * (abstract, block, final, globalDefine, nillable) are kept as their codes.
 */
public class XsClassDetail extends CodeDetailElement {
	public XsClassDetail(ElementType type) {
		super(type, "XSClassDetail",
				new String[] { "abstract", "anonymous", "block", "elementName", "final", "globalDefine", "nillable" },
				new Object[] { Integer.valueOf(ClassAbstractKinds.DEFAULT.value), Boolean.FALSE,
						Integer.valueOf(DerivationControl.unspecified.code), "", Integer.valueOf(FinalKinds.DEFAULT.value),
						Integer.valueOf(GlobalDefineKinds.DEFAULT.value), Integer.valueOf(NillableKinds.DEFAULT.value) });
	}
}
