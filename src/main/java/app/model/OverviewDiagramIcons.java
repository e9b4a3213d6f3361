/*
 * Resource paths for overview-diagram icons, each built by joining OVERVIEW_ICON_DIR with a file
 * name.
 */
package app.model;

/**
 * Interface defining icons for overview diagrams.
 */
public interface OverviewDiagramIcons extends IconSet {

	/**
	 * Ends with a slash so that appending a bare file name yields a full path. The concatenations
	 * are compile-time constants, so they stay usable wherever a constant expression is required.
	 */
	public static final String OVERVIEW_ICON_DIR = "icons/VPUML/diagram/overviewdiagram/";

	public static final String OVERVIEW_DIAGRAM_ICON = OVERVIEW_ICON_DIR + "OverviewDiagram.png";
	public static final String OVERVIEW_CLOSE_FOLDER_ICON = OVERVIEW_ICON_DIR + "OverviewCloseFolder.png";
	public static final String OVERVIEW_OPEN_FOLDER_ICON = OVERVIEW_ICON_DIR + "OverviewOpenFolder.png";
	public static final String OVERVIEW_PAPER_ICON = OVERVIEW_ICON_DIR + "OverviewPaper.png";
	public static final String NEW_OVERVIEW_PAPER_ICON = OVERVIEW_ICON_DIR + "NewOverviewPaper.png";
	public static final String OVERVIEW_DIAGRAM_PAPER64_ICON = OVERVIEW_ICON_DIR + "OverviewDiagramPaper64.png";

	/**
	 * These three paths point at the parent diagram directory rather than at OVERVIEW_ICON_DIR.
	 */
	public static final String DIAGRAM_OVERVIEW_ICON = "icons/VPUML/diagram/DiagramOverview.png";
	public static final String DIRECTIONAL_GENERIC_CONNECTOR_ICON = "icons/VPUML/diagram/DirectionalGenericConnector.png";
	public static final String DIAGRAM_CONTAINMENT_ICON = "icons/VPUML/diagram/DiagramContainment.png";
}
