/*
 * Declares shared constants and the row and column layout accessors for a diagram settings object,
 * extending DiagramSettings3. The kind strings name element types, the key strings name stored
 * properties, and the ALIGN values are plain int codes.
 */
package app.model;

public interface DiagramSettings2 extends DiagramSettings3
{
	/**
	 * Kind name strings. noteKind's value is all upper case while the others use mixed case, so
	 * values must be copied exactly.
	 */
	public static final String diagramInfoKind = "DiagramInfo";
	public static final String noteKind = "NOTE";
	public static final String diagramOverviewKind = "DiagramOverview";
	public static final String constraintKind = "Constraint";
	public static final String containmentKind = "Containment";
	public static final String visioShapeKind = "VisioShape";
	public static final String genericShapeKind = "GenericShape";
	public static final String genericConnectorKind = "GenericConnector";
	public static final String anchorKind = "Anchor";
	public static final String dependencyKind = "Dependency";
	public static final String requirementKind = "Requirement";
	public static final String requirementDeriveKind = "RequirementDerive";
	public static final String requirementModelKind = "RequirementModel";
	public static final String satisfyKind = "Satisfy";
	public static final String testCaseKind = "TestCase";
	public static final String verifyKind = "Verify";
	/**
	 * Two fixed identifier strings, kept verbatim.
	 */
	public static final String overviewGuidA = "0Sw2TbVw";
	public static final String overviewGuidB = "1Sw2DmVw";
	/**
	 * Alignment codes as the names give them: 0 for none, 1 for left, 2 for right.
	 */
	public static final int ALIGN_NONE = 0;
	public static final int ALIGN_LEFT = 1;
	public static final int ALIGN_RIGHT = 2;
	/**
	 * Property keys. The four keys that begin with an underscore share their names with the row
	 * and column array accessors declared below.
	 */
	public static final String rowIdsKey = "_rowIds";
	public static final String columnIdsKey = "_columnIds";
	public static final String rowHeightsKey = "_rowHeights";
	public static final String columnWidthsKey = "_columnWidths";
	public static final String showAttributesKey = "showAttributes";
	public static final String wrapFollowWorkspaceKey = "wrapRequirementMembersWithFollowWorkspace";
	public static final String wrapMembersKey = "wrapRequirementMembers";
	public static final String indentAttributesKey = "indentMultilineAttributes";
	/**
	 * Spacing between rows and between columns as int values; this interface enforces no range.
	 */
	void setRowSpacing(int rowSpacing);

	int getRowSpacing();

	void setColumnSpacing(int columnSpacing);

	int getColumnSpacing();

	void setShowAttributes(boolean showAttributes);

	boolean isShowAttributes();

	void setWrapMembers(boolean wrapMembers);

	boolean isWrapMembers();

	/**
	 * This interface declares no length rule tying ids to heights or widths, so implementations
	 * decide how arrays of different lengths are handled.
	 */
	void setRowIds(String rowIds[]);

	String[] getRowIds();

	void setColumnIds(String columnIds[]);

	String[] getColumnIds();

	void setRowHeights(int rowHeights[]);

	int[] getRowHeights();

	void setColumnWidths(int columnWidths[]);

	int[] getColumnWidths();
}
