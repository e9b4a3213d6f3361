/*
 * Holds a learned column type as two properties, a type name and a type id, and exposes them both
 * through their own setters and getters and through the generic property calls keyed by "type" and
 * "typeId". Both setters ignore a value equal to the current one; otherwise they store it, run
 * commitChange, fire a change event carrying old and new value, and then registerChange. Loading
 * and the generic setters both go through these setters, so every change to either field takes
 * that same path.
 */
package app.model;

import java.io.IOException;

/**
 * The "AutoColumnTypeModel" model element: the type learned for columns of one name, its database
 * type name ("type") and its type id ("typeId"), as kept by ColumnTypeModelCache.
 */
public class ColumnTypeModel extends ModelElement35 implements v.IAutoColumnTypeModel {

	public static final String TYPE_KEY = "type";
	public static final String TYPE_ID_KEY = "typeId";

	private String typeName = null;
	private int typeId = 0;

	public ColumnTypeModel(ElementType type) {
		super(type);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext aCtxt) throws IOException {
		XmlElement stateElem = super.buildSaveStateInner(aCtxt);
		// A null type name writes no attribute, while the type id is written even when it is 0.
		if (typeName != null) {
			writeString(stateElem, TYPE_KEY, typeName);
		}
		writeInt(stateElem, TYPE_ID_KEY, typeId);
		return stateElem;
	}

	@Override
	protected void loadChildren(XmlElement xmlElem, ReadContext aCtxt, ReadOptions ctxt) throws IOException, ParseException {
		super.loadChildren(xmlElem, aCtxt, ctxt);
		// Reading through the setters means a value equal to the current one raises no change
		// event on load.
		setDbType(readString(xmlElem, TYPE_KEY, typeName));
		setTypeId(readInt(xmlElem, TYPE_ID_KEY, typeId));
	}

	@Override
	public PropertyDescriptor getProperty(String attrName) {
		if (TYPE_KEY.equals(attrName)) {
			return new StringProperty(this, TYPE_KEY, "Type", true, null);
		} else if (TYPE_ID_KEY.equals(attrName)) {
			return new IntPropertyDescriptor(this, TYPE_ID_KEY, "Type Id", true, 0);
		}
		return super.getProperty(attrName);
	}

	@Override
	public boolean setStringProperty(String attrName, String attrVal) {
		if (TYPE_KEY.equals(attrName)) {
			setDbType(attrVal);
			return true;
		}
		return super.setStringProperty(attrName, attrVal);
	}

	@Override
	public String getPropertyValue(String attrName) {
		if (TYPE_KEY.equals(attrName)) {
			return getTypeName();
		}
		return super.getPropertyValue(attrName);
	}

	@Override
	public boolean setIntProperty(String attrName, int attrVal) {
		if (TYPE_ID_KEY.equals(attrName)) {
			setTypeId(attrVal);
			return true;
		}
		return super.setIntProperty(attrName, attrVal);
	}

	@Override
	public int getIntProperty(String attrName) {
		if (TYPE_ID_KEY.equals(attrName)) {
			return getTypeId();
		}
		return super.getIntProperty(attrName);
	}

	/**
	 * The database type name of the columns this model was learned from.
	 */
	public void setDbType(String argValue) {
		// The same reference, including both being null, or equal text counts as no change, so
		// nothing is committed or fired.
		if (typeName == argValue || (typeName != null && typeName.equals(argValue))) return;
		String old = typeName;
		typeName = argValue;
		commitChange();
		fireChange(TYPE_KEY, (Object) old, (Object) argValue);
		registerChange();
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeId(int argValue) {
		if (typeId == argValue) return;
		int old = typeId;
		typeId = argValue;
		commitChange();
		fireIntChange(TYPE_ID_KEY, old, argValue);
		registerChange();
	}

	public int getTypeId() {
		return typeId;
	}
}
