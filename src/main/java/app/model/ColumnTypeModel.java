package app.model;

import java.io.IOException;

/**
 * The "AutoColumnTypeModel" model element: the type learned for columns of one name, its type
 * name ("type") and its database type ("dbType"), as kept by ColumnTypeModelCache.
 */
public class ColumnTypeModel extends ModelElement35 implements v.IAutoColumnTypeModel {

	public static final String TYPE_KEY = "type";
	public static final String DB_TYPE_KEY = "dbType";

	private String typeName = null;
	private int dbType = 0;

	public ColumnTypeModel(ElementType type) {
		super(type);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext aCtxt) throws IOException {
		XmlElement stateElem = super.buildSaveStateInner(aCtxt);
		if (typeName != null) {
			writeString(stateElem, TYPE_KEY, typeName);
		}
		writeInt(stateElem, DB_TYPE_KEY, dbType);
		return stateElem;
	}

	@Override
	protected void loadChildren(XmlElement xmlElem, ReadContext aCtxt, ReadOptions ctxt) throws IOException, ParseException {
		super.loadChildren(xmlElem, aCtxt, ctxt);
		setTypeName(readString(xmlElem, TYPE_KEY, typeName));
		setDbType(readInt(xmlElem, DB_TYPE_KEY, dbType));
	}

	@Override
	public boolean setStringProperty(String attrName, String attrVal) {
		if (TYPE_KEY.equals(attrName)) {
			setTypeName(attrVal);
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
		if (DB_TYPE_KEY.equals(attrName)) {
			setDbType(attrVal);
			return true;
		}
		return super.setIntProperty(attrName, attrVal);
	}

	@Override
	public int getIntProperty(String attrName) {
		if (DB_TYPE_KEY.equals(attrName)) {
			return getTypeId();
		}
		return super.getIntProperty(attrName);
	}

	public void setTypeName(String argValue) {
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

	/**
	 * The database type of the columns this model was learned from.
	 */
	public void setDbType(int argValue) {
		if (dbType == argValue) return;
		int old = dbType;
		dbType = argValue;
		commitChange();
		fireIntChange(DB_TYPE_KEY, old, argValue);
		registerChange();
	}

	/**
	 * The database type, given back to a column as its type id.
	 */
	public int getTypeId() {
		return dbType;
	}
}
