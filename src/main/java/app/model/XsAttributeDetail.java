/*
 * Keeps one referenced model node as the "fieldType" property of an attribute's schema detail, on
 * top of the inherited state. The generic property methods answer that key themselves and pass any
 * other key to the superclass; saving and loading handle it after the inherited children.
 */
package app.model;

import java.io.IOException;

/**
 * XML schema detail of an attribute ("XSAttributeDetail"): the field type it is written as, an
 * "XSElementType" or "XSAttributeType" element, saved as a reference.
 */
public class XsAttributeDetail extends CodeDetailElement implements v.IXSAttributeDetail {
	public static final String FIELD_TYPE_KEY = "fieldType";

	private ModelNode2 fieldType = null;

	public XsAttributeDetail(ElementType type) {
		super(type, "XSAttributeDetail", new String[0], new Object[0]);
	}

	public ModelNode2 getFieldType() {
		return fieldType;
	}

	public void setFieldType(ModelNode2 value) {
		// Only a different reference counts as a change, so setting the same node again fires
		// nothing.
		if (fieldType != value) {
			ModelNode2 old = fieldType;
			fieldType = value;
			commitChange();
			fireChange(FIELD_TYPE_KEY, old, value);
			registerChange();
		}
	}

	@Override
	public PropertyDescriptor getProperty(String key) {
		if (FIELD_TYPE_KEY.equals(key)) {
			// Offers nodes tagged "XSElementType" or "XSAttributeType" as choices.
			return new TaggedValuesDescriptor(this, FIELD_TYPE_KEY, "Field Type", true, new String[] { "XSElementType", "XSAttributeType" }, false);
		}
		return super.getProperty(key);
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		return FIELD_TYPE_KEY.equals(key) ? getFieldType() : super.getElementProperty(key);
	}

	@Override
	public boolean setElementProperty(String key, ModelNode2 value) {
		if (!FIELD_TYPE_KEY.equals(key)) {
			return super.setElementProperty(key, value);
		}
		setFieldType(value);
		return true;
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement xml = super.buildSaveStateInner(context);
		writeChild(xml, context, FIELD_TYPE_KEY, fieldType, false);
		return xml;
	}

	@Override
	protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		super.loadChildren(xml, context, options);
		// Going through setFieldType means a loaded value is committed, fired and registered like
		// an edit.
		setFieldType(readChild(xml, context, FIELD_TYPE_KEY, fieldType, false, options));
	}
}
