/*
 * Reads the Java language section of saved settings into the application's JavaSettings. load
 * accepts only a node whose name attribute matches languageKey and copies that node's children
 * into an array. For each known key it then finds the matching child, reads it as a boolean, byte
 * or string, and applies it only when the validity check after the read passes. Keys that are
 * absent or invalid leave the current setting as it was.
 */
package app.model;

import java.util.Iterator;

public class JavaSettingsLoader extends SettingsLoader {

	/**
	 * Only compared with the node's name attribute; each of the other constants names one child
	 * property looked up with findNode.
	 */
	public static final String languageKey = "JavaLanguage";
	public static final String doNotShowCodeGenDialogKey = "DoNotShowCodeGenDialog";
	public static final String doNotShowCodeRevDialogKey = "DoNotShowCodeRevDialog";
	public static final String doNotShowFileUpdateDialogKey = "DoNotShowFileUpdateDialog";
	public static final String genJavaDocKey = "GenJavaDoc";
	public static final String revJavaDocKey = "RevJavaDoc";
	public static final String braceTypeOfClassKey = "BraceTypeOfClass";
	public static final String braceTypeOfOperationKey = "BraceTypeOfOperation";
	public static final String braceTypeOfInnerClassKey = "BraceTypeOfInnerClass";
	public static final String defaultAttrTypeKey = "DefaultAttrType";
	public static final String defaultOperationReturnTypeKey = "DefaultOperationReturnType";
	public static final String defaultParamTypeKey = "DefaultParamType";

	@Override
	public boolean load(DataNode languageNode, AppSettings settings) {
		// Any other language's node is turned away with false before a single setting is touched.
		if(!languageKey.equals(languageNode.getAttribute("name")))
			return false;
		JavaSettings s = settings.getJavaSettings();
		// The children are copied into an array once, so every findNode lookup below searches the
		// same set of nodes.
		DataNode props[] = new DataNode[languageNode.getChildCount()];
		Iterator itr = languageNode.getChildren();
		if(itr != null) {
			for(int i=0; itr.hasNext(); i++)
				props[i] = (DataNode)itr.next();
		}
		DataNode dn = null;
		dn = findNode(doNotShowCodeGenDialogKey, props);
		if(dn != null) {
			boolean value = readBoolean(dn);
			// The validity check comes directly after each read; when it fails the setter is
			// skipped and the existing value stays.
			if(isValueValid())
				s.setDoNotShowCodeGenDialog(value);
		}
		dn = findNode(doNotShowCodeRevDialogKey, props);
		if(dn != null) {
			boolean value = readBoolean(dn);
			if(isValueValid())
				s.setDoNotShowCodeRevDialog(value);
		}
		dn = findNode(doNotShowFileUpdateDialogKey, props);
		if(dn != null) {
			boolean value = readBoolean(dn);
			if(isValueValid())
				s.setDoNotShowFileUpdateDialog(value);
		}
		dn = findNode(genJavaDocKey, props);
		if(dn != null) {
			boolean value = readBoolean(dn);
			if(isValueValid())
				s.setGenJavaDoc(value);
		}
		dn = findNode(revJavaDocKey, props);
		if(dn != null) {
			boolean value = readBoolean(dn);
			if(isValueValid())
				s.setRevJavaDoc(value);
		}
		dn = findNode(braceTypeOfClassKey, props);
		if(dn != null) {
			// Brace types are read as bytes, with the same read-then-check order as the booleans
			// above.
			byte value = readByte(dn);
			if(isValueValid())
				s.setBraceTypeOfClass(value);
		}
		dn = findNode(braceTypeOfOperationKey, props);
		if(dn != null) {
			byte value = readByte(dn);
			if(isValueValid())
				s.setBraceTypeOfOperation(value);
		}
		dn = findNode(braceTypeOfInnerClassKey, props);
		if(dn != null) {
			byte value = readByte(dn);
			if(isValueValid())
				s.setBraceTypeOfInnerClass(value);
		}
		dn = findNode(defaultAttrTypeKey, props);
		if(dn != null) {
			// The three default-type entries are read as strings and handled the same way.
			String value = readString(dn);
			if(isValueValid())
				s.setDefaultAttrType(value);
		}
		dn = findNode(defaultOperationReturnTypeKey, props);
		if(dn != null) {
			String value = readString(dn);
			if(isValueValid())
				s.setDefaultOperationReturnType(value);
		}
		dn = findNode(defaultParamTypeKey, props);
		if(dn != null) {
			String value = readString(dn);
			if(isValueValid())
				s.setDefaultParamType(value);
		}
		
		
		// true means only that the node was recognised, even if none of its entries was present or
		// valid.
		return true;
	}
}
