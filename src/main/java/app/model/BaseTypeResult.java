package app.model;

/**
 * The base type that all items of a selection share (DialogUtil.commonBaseType): empty when they
 * differ, else the shared base type name, which may be null.
 */
public class BaseTypeResult {
	final boolean shared;

	final String baseType;

	public BaseTypeResult() {
		this.shared = false;
		this.baseType = null;
	}

	public BaseTypeResult(String baseType) {
		this.shared = true;
		this.baseType = baseType;
	}
}
