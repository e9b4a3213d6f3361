/*
 * Holds five keyed properties (three Java flags, leaf and tooltip) through the base element's
 * property helpers, plus a default operation kept in a field and a parameter list attached to the
 * element. Each setter stores its value, commits, fires a change event carrying the old and new
 * values, and then registers the change. Saving adds the default operation and the parameters to
 * the base element's XML. Loading reads the parameters in loadChildren and sets the default
 * operation through its setter in loadExtras.
 */
package app.model;

import java.io.IOException;

/**
 * Java code detail of a class ("JavaClassCodeDetail"), with the defaults of PropertyDefaults.
 * ModelOperationWrapper reads it as an operation detail: leaf and tooltip are kept with the flags,
 * the default operation is a reference and the parameters are owned nodes.
 */
public class JavaClassDetail extends CodeDetailElement {
	private static final String KEY_DEFAULT_OPERATION = "defaultOperation";

	private static final String KEY_PARAMETERS = "parameters";

	private Operation defaultOperation;

	private final ParameterList parameters = new ParameterList();

	public JavaClassDetail(ElementType type) {
		// The keys and the defaults are paired by position (javaFinal with FALSE, and so on up to
		// tooltip with ""), so an edit to one array must be matched in the other.
		super(type, "JavaClassCodeDetail", new String[] { "javaFinal", "javaInterface", "javaStatic", "leaf", "tooltip" },
				new Object[] { Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, "" });
		parameters.attach(this, KEY_PARAMETERS, true);
	}

	public boolean isFinal() {
		return isBooleanFlag("javaFinal");
	}

	public void setFinal(boolean value) {
		setBooleanProperty("javaFinal", value);
	}

	public boolean isStatic() {
		return isBooleanFlag("javaStatic");
	}

	public void setStatic(boolean value) {
		setBooleanProperty("javaStatic", value);
	}

	public boolean isLeaf() {
		return isBooleanFlag("leaf");
	}

	public void setLeaf(boolean value) {
		setBooleanProperty("leaf", value);
	}

	public String getTooltip() {
		return getPropertyValue("tooltip");
	}

	public void setTooltip(String value) {
		setStringProperty("tooltip", value);
	}

	public Operation getDefaultOperation() {
		return defaultOperation;
	}

	public void setDefaultOperation(Operation operation) {
		// Compares by identity, so setting the same instance again fires no event and registers no
		// change.
		if (defaultOperation != operation) {
			Operation old = defaultOperation;
			defaultOperation = operation;
			commitChange();
			fireChange(KEY_DEFAULT_OPERATION, old, operation);
			registerChange();
		}
	}

	/**
	 * The parameter nodes of the detail.
	 */
	public ParameterList parameters() {
		return parameters;
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement xml = super.buildSaveStateInner(context);
		// The flag is false for the default operation and true for the parameters, matching the
		// reference and owned forms that loading reads back.
		writeChild(xml, context, KEY_DEFAULT_OPERATION, defaultOperation, false);
		writeChild(xml, context, KEY_PARAMETERS, parameters, true);
		return xml;
	}

	@Override
	protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		super.loadChildren(xml, context, options);
		// When nothing was saved, the result may be null; the loop guard then adds nothing. Loaded
		// parameters are appended to whatever the list already holds.
		ModelNode2[] children = readChildren(xml, context, KEY_PARAMETERS, (ModelNode2[]) null, true, options);
		for (int i = 0; children != null && i < children.length; i++)
			parameters.add(children[i]);
	}

	@Override
	protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		super.loadExtras(xml, context, options);
		// Going through the setter means a loaded value that differs from the current one fires a
		// change event like an edit does.
		setDefaultOperation((Operation) readChild(xml, context, KEY_DEFAULT_OPERATION, defaultOperation, false, options));
	}
}
