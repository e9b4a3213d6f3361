/*
 * Collects relative paths of the printing toolbar icons as interface constants. Each path except
 * projectIcon joins printingIconDirectory with a file name. These constant expressions are folded
 * at compile time and copied into the classes that use them, so a changed directory only takes
 * effect once those classes are recompiled.
 */
package app.model;

public interface PrintIconPaths {

	/**
	 * Ends with a slash, so file names are appended without a separator.
	 */
	public static final String printingIconDirectory = "icons/toolbar/printing/";
	
	public static final String adjustMarginIcon = printingIconDirectory + "AdjustMargin.png";
	public static final String clipMarkIcon = printingIconDirectory + "ClipMark.png";
	public static final String dateIcon = printingIconDirectory + "Date.png";
	public static final String diagramBaseLayoutIcon = printingIconDirectory + "DiagramBaseLayout.png";
	public static final String fitPagesIcon = printingIconDirectory + "FitPages.png";
	public static final String headerFooterIcon = printingIconDirectory + "HeaderFooter.png";
	public static final String multiPageModeIcon = printingIconDirectory + "MultiPageMode.png";
	public static final String pageIcon = printingIconDirectory + "Page.png";
	public static final String pageSetupIcon = printingIconDirectory + "PageSetup.png";
	public static final String paperBaseLayoutIcon = printingIconDirectory + "PaperBaseLayout.png";
	public static final String selectMultiPageIcon = printingIconDirectory + "SelectMultiPage.png";
	public static final String styleHorizFirstIcon = printingIconDirectory + "StyleHorizFirst.png";
	public static final String styleVerticFirstIcon = printingIconDirectory + "StyleVerticFirst.png";
	public static final String textIcon = printingIconDirectory + "Text.png";
	public static final String timeIcon = printingIconDirectory + "Time.png";
	public static final String totalPagesIcon = printingIconDirectory + "TotalPages.png";
	public static final String vpDiagramIcon = printingIconDirectory + "VPDiagram.png";
	public static final String vpFileIcon = printingIconDirectory + "VPFile.png";

	/**
	 * Sits in the parent toolbar directory, not under printingIconDirectory.
	 */
	public static final String projectIcon = "icons/toolbar/Project.png";
	public static final String packageHierarchyIcon = printingIconDirectory + "PackageHierarchy.png";
	public static final String printDiagramBackgroundIcon = printingIconDirectory + "PrintDiagramBackground.png";

}
