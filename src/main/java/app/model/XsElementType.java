package app.model;

/**
 * XML schema element type ("XSElementType"), with the defaults of PropertyDefaults; the block, form
 * and nillable kinds are kept as their codes.
 */
public class XsElementType extends CodeDetailElement implements v.IXSElementType {
	public XsElementType(ElementType type) {
		super(type, "XSElementType", new String[] { "block", "form", "nillable" },
				new Object[] { Integer.valueOf(DerivationControl.unspecified.code),
						Integer.valueOf(ElementFormKinds.DEFAULT.value), Integer.valueOf(NillableKinds.DEFAULT.value) });
	}

	/**
	 * Sets the nillable kind (TypedValueWrapper's "final"); null keeps the value.
	 */
	public void setFinal(NillableKinds kind) {
		if (kind != null) {
			setIntProperty("nillable", kind.value);
		}
	}

	public NillableKinds getFinal() {
		return NillableKinds.fromCode((char) getIntProperty("nillable"));
	}

	public void setBlock(DerivationControl kind) {
		if (kind != null) {
			setIntProperty("block", kind.code);
		}
	}

	public DerivationControl getBlock() {
		return DerivationControl.fromCode((char) getIntProperty("block"));
	}

	public void setForm(ElementFormKinds kind) {
		if (kind != null) {
			setIntProperty("form", kind.value);
		}
	}

	public ElementFormKinds getForm() {
		return ElementFormKinds.fromCode((char) getIntProperty("form"));
	}
}
