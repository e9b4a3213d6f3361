/*
 * Plain mutable holder of Java code settings: three flags for suppressing dialogs, two JavaDoc
 * flags, three brace types stored as bytes, and three default type names. There are only setters,
 * and each stores its argument unchanged, with no validation.
 */
package app.model;

/**
 * The Java code settings, which JavaSettingsLoader fills from the "JavaLanguage" group.
 */
public class JavaSettings {
	/**
	 * Every flag starts false until its setter runs.
	 */
	private boolean doNotShowCodeGenDialog;
	private boolean doNotShowCodeRevDialog;
	private boolean doNotShowFileUpdateDialog;
	private boolean genJavaDoc;
	private boolean revJavaDoc;
	/**
	 * Brace types are raw bytes, and the setters take any byte value without a range check.
	 */
	private byte braceTypeOfClass;
	private byte braceTypeOfOperation;
	private byte braceTypeOfInnerClass;
	/**
	 * Default type names stay null until they are set.
	 */
	private String defaultAttrType;
	private String defaultOperationReturnType;
	private String defaultParamType;

	public void setDoNotShowCodeGenDialog(boolean doNotShowCodeGenDialog) {
		this.doNotShowCodeGenDialog = doNotShowCodeGenDialog;
	}

	public void setDoNotShowCodeRevDialog(boolean doNotShowCodeRevDialog) {
		this.doNotShowCodeRevDialog = doNotShowCodeRevDialog;
	}

	public void setDoNotShowFileUpdateDialog(boolean doNotShowFileUpdateDialog) {
		this.doNotShowFileUpdateDialog = doNotShowFileUpdateDialog;
	}

	public void setGenJavaDoc(boolean genJavaDoc) {
		this.genJavaDoc = genJavaDoc;
	}

	public void setRevJavaDoc(boolean revJavaDoc) {
		this.revJavaDoc = revJavaDoc;
	}

	public void setBraceTypeOfClass(byte braceTypeOfClass) {
		this.braceTypeOfClass = braceTypeOfClass;
	}

	public void setBraceTypeOfOperation(byte braceTypeOfOperation) {
		this.braceTypeOfOperation = braceTypeOfOperation;
	}

	public void setBraceTypeOfInnerClass(byte braceTypeOfInnerClass) {
		this.braceTypeOfInnerClass = braceTypeOfInnerClass;
	}

	public void setDefaultAttrType(String defaultAttrType) {
		this.defaultAttrType = defaultAttrType;
	}

	public void setDefaultOperationReturnType(String defaultOperationReturnType) {
		this.defaultOperationReturnType = defaultOperationReturnType;
	}

	public void setDefaultParamType(String defaultParamType) {
		this.defaultParamType = defaultParamType;
	}
}
