/*
 * Each property is a getter and setter pair over one named diagram setting, read with getInt or
 * getBoolean and written with putSetting. Each getter passes 0 or false as its fallback for the
 * setting. The pair shares only the key string, so a mistyped key on either side quietly breaks
 * the round trip and returns the fallback. Nothing here links one setting to another; every value
 * is stored as given.
 */
package app.model;

/**
 * A matrix diagram with its scope, sorting, header sizes, relationship filters and scroll position, kept as
 * diagram settings under their record names.
 */
public class MatrixDiagramProperties extends DiagramBase2 {

	/**
	 * Sets the element type to the matrix diagram type; the other two arguments are passed to the
	 * base as they stand.
	 */
	public MatrixDiagramProperties() {
		super(ModelElementTypes.matrixDiagram, null, true);
	}

	/**
	 * An int code kept as given; no range is checked here.
	 */
	public int getScope() {
		return getInt("scope", 0);
	}

	public void setScope(int value) {
		putSetting("scope", value);
	}

	/**
	 * Like scope, an int code with no range check.
	 */
	public int getSort() {
		return getInt("sort", 0);
	}

	public void setSort(int value) {
		putSetting("sort", value);
	}

	/**
	 * Header sizes are plain ints, so a negative value is stored unchanged.
	 */
	public int getRowHeaderWidth() {
		return getInt("rowHeaderWidth", 0);
	}

	public void setRowHeaderWidth(int value) {
		putSetting("rowHeaderWidth", value);
	}

	public int getColumnHeaderHeight() {
		return getInt("columnHeaderHeight", 0);
	}

	public void setColumnHeaderHeight(int value) {
		putSetting("columnHeaderHeight", value);
	}

	/**
	 * This flag and showNoRelationshipOnly are stored separately, so this code lets both be true
	 * at once.
	 */
	public boolean isShowHasRelationshipOnly() {
		return getBoolean("showHasRelationshipOnly", false);
	}

	public void setShowHasRelationshipOnly(boolean value) {
		putSetting("showHasRelationshipOnly", value);
	}

	public boolean isShowNoRelationshipOnly() {
		return getBoolean("showNoRelationshipOnly", false);
	}

	public void setShowNoRelationshipOnly(boolean value) {
		putSetting("showNoRelationshipOnly", value);
	}

	public boolean isIncludeChildRelationship() {
		return getBoolean("includeChildRelationship", false);
	}

	public void setIncludeChildRelationship(boolean value) {
		putSetting("includeChildRelationship", value);
	}

	public boolean isIncludeChildViewRelationship() {
		return getBoolean("includeChildViewRelationship", false);
	}

	public void setIncludeChildViewRelationship(boolean value) {
		putSetting("includeChildViewRelationship", value);
	}

	/**
	 * The column and row flags are kept apart from the columnFilter and rowFilter flags under
	 * their own keys.
	 */
	public boolean isColumn() {
		return getBoolean("column", false);
	}

	public void setColumn(boolean value) {
		putSetting("column", value);
	}

	public boolean isRow() {
		return getBoolean("row", false);
	}

	public void setRow(boolean value) {
		putSetting("row", value);
	}

	public boolean isColumnFilter() {
		return getBoolean("columnFilter", false);
	}

	public void setColumnFilter(boolean value) {
		putSetting("columnFilter", value);
	}

	public boolean isRowFilter() {
		return getBoolean("rowFilter", false);
	}

	public void setRowFilter(boolean value) {
		putSetting("rowFilter", value);
	}

	/**
	 * An int stored next to the byRelationship boolean, each under its own key; setting one does
	 * not change the other.
	 */
	public int getBy() {
		return getInt("by", 0);
	}

	public void setBy(int value) {
		putSetting("by", value);
	}

	public boolean isIncludeChildView() {
		return getBoolean("includeChildView", false);
	}

	public void setIncludeChildView(boolean value) {
		putSetting("includeChildView", value);
	}

	public boolean isIncludeChildRecursively() {
		return getBoolean("includeChildRecursively", false);
	}

	public void setIncludeChildRecursively(boolean value) {
		putSetting("includeChildRecursively", value);
	}

	public boolean isByRelationship() {
		return getBoolean("byRelationship", false);
	}

	public void setByRelationship(boolean value) {
		putSetting("byRelationship", value);
	}

	/**
	 * Scroll offsets are stored with the diagram, so they persist with its other settings.
	 */
	public int getHorizontalScroll() {
		return getInt("horizontalScroll", 0);
	}

	public void setHorizontalScroll(int value) {
		putSetting("horizontalScroll", value);
	}

	public int getVerticalScroll() {
		return getInt("verticalScroll", 0);
	}

	public void setVerticalScroll(int value) {
		putSetting("verticalScroll", value);
	}
}
