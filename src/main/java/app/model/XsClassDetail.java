package app.model;

import java.io.IOException;

/**
 * XML schema detail of a class ("XSClassDetail"), with the defaults of PropertyDefaults; the kinds
 * (abstract, block, final, globalDefine, nillable) are kept as their codes. ClassifierWrapper2
 * reaches them as kind objects, with the element name as qualified name, the anonymous flag as
 * abstract flag, a status text and the class the detail belongs to.
 */
public class XsClassDetail extends CodeDetailElement {
	private static final String KEY_CLASS_MODEL = "classModel";

	private UmlClass classModel;

	public XsClassDetail(ElementType type) {
		super(type, "XSClassDetail",
				new String[] { "abstract", "anonymous", "block", "elementName", "final", "globalDefine", "nillable", "status" },
				new Object[] { Integer.valueOf(ClassAbstractKinds.DEFAULT.value), Boolean.FALSE,
						Integer.valueOf(DerivationControl.unspecified.code), "", Integer.valueOf(FinalKinds.DEFAULT.value),
						Integer.valueOf(GlobalDefineKinds.DEFAULT.value), Integer.valueOf(NillableKinds.DEFAULT.value), "" });
	}

	public GlobalDefineKinds getGlobalDefine() {
		return GlobalDefineKinds.fromCode((char) getIntProperty("globalDefine"));
	}

	/** Null stores the default kind. */
	public void setGlobalDefine(GlobalDefineKinds kind) {
		setIntProperty("globalDefine", (kind == null ? GlobalDefineKinds.DEFAULT : kind).value);
	}

	public ClassAbstractKinds getClassAbstract() {
		return ClassAbstractKinds.fromCode((char) getIntProperty("abstract"));
	}

	public void setClassAbstract(ClassAbstractKinds kind) {
		setIntProperty("abstract", (kind == null ? ClassAbstractKinds.DEFAULT : kind).value);
	}

	public FinalKinds getFinal() {
		return FinalKinds.fromCode((char) getIntProperty("final"));
	}

	public void setFinal(FinalKinds kind) {
		setIntProperty("final", (kind == null ? FinalKinds.DEFAULT : kind).value);
	}

	public DerivationControl getDerivationControl() {
		return DerivationControl.fromCode((char) getIntProperty("block"));
	}

	public void setDerivationControl(DerivationControl control) {
		setIntProperty("block", (control == null ? DerivationControl.unspecified : control).code);
	}

	public NillableKinds getNillable() {
		return NillableKinds.fromCode((char) getIntProperty("nillable"));
	}

	public void setNillable(NillableKinds kind) {
		setIntProperty("nillable", (kind == null ? NillableKinds.DEFAULT : kind).value);
	}

	public String getQualifiedName() {
		return getPropertyValue("elementName");
	}

	public void setQualifiedName(String name) {
		setStringProperty("elementName", name);
	}

	public String getStatus() {
		return getPropertyValue("status");
	}

	public void setStatus(String status) {
		setStringProperty("status", status);
	}

	public boolean isAbstract() {
		return isBooleanFlag("anonymous");
	}

	public void setAbstract(boolean value) {
		setBooleanProperty("anonymous", value);
	}

	/**
	 * Puts the detail under the node, which must be an element owner; null takes it out.
	 */
	public void setParent(ModelNode2 parent) {
		setParent((ElementOwner) parent);
	}

	public UmlClass getClassModel() {
		return classModel;
	}

	public void setClassModel(UmlClass value) {
		if (classModel != value) {
			UmlClass old = classModel;
			classModel = value;
			commitChange();
			fireChange(KEY_CLASS_MODEL, old, value);
			registerChange();
		}
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement xml = super.buildSaveStateInner(context);
		writeChild(xml, context, KEY_CLASS_MODEL, classModel, false);
		return xml;
	}

	@Override
	protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		super.loadExtras(xml, context, options);
		setClassModel((UmlClass) readChild(xml, context, KEY_CLASS_MODEL, classModel, false, options));
	}
}
