/*
 * Shared constants naming toolbar, cursor, text-format and dialog image resources, each built by
 * appending a file name to the icons/toolbar/ prefix. Fields of an interface are implicitly
 * public, static and final, so implementing classes and direct references share the same values.
 * emptyImageIcon is loaded through IconLoader when the interface initializes, and Point fields
 * named as cursor hotspots sit beside the cursor image paths they accompany.
 */
package app.model;

import java.awt.Point;

import javax.swing.ImageIcon;

public interface ToolbarIcons
{
	/**
	 * Every path below starts with this prefix, so changing it moves all resources at once; the
	 * trailing slash is needed because names are joined by plain concatenation.
	 */
	public final String toolbarIconPath      = "icons/toolbar/";
	/**
	 * Each path is a compile-time constant string, so code that reads it gets the value inlined
	 * when compiled; changing a path means recompiling its users.
	 */
	public final String logoStartPageIcon    = toolbarIconPath + "VPLogoStartPage.png";
	public final String backIcon             = toolbarIconPath + "Back.png";
	public final String newFolderIcon        = toolbarIconPath + "NewFolder.png";
	public final String closeFolderIcon      = toolbarIconPath + "CloseFolder.png";
	public final String closeProjectIcon     = toolbarIconPath + "CloseProject.png";
	public final String copyIcon             = toolbarIconPath + "Copy.png";
	public final String copyToSystemIcon     = toolbarIconPath + "CopyToSystem.png";
	public final String copyAsImageIcon      = toolbarIconPath + "CopyAsImage.png";
	public final String copyAsXmlIcon        = toolbarIconPath + "CopyAsXML.png";
	public final String copyAsPdfIcon        = toolbarIconPath + "CopyAsPDF.png";
	public final String cutIcon              = toolbarIconPath + "Cut.png";
	public final String deleteIcon           = toolbarIconPath + "Delete.png";
	public final String downIcon             = toolbarIconPath + "Down.png";
	/**
	 * emptyIcon is the path that emptyImageIcon on the next line loads, and one of two lower-case
	 * file names here, with error_small.png.
	 */
	public final String emptyIcon            = toolbarIconPath + "empty.gif";
	/**
	 * Unlike the strings, this is not a compile-time constant: IconLoader.loadIcon runs once when
	 * the interface is initialized, which first access to this field triggers, and every user then
	 * shares that same ImageIcon object.
	 */
	public final ImageIcon emptyImageIcon    = IconLoader.loadIcon(emptyIcon);
	/**
	 * Error and warning icons are PNG files; errorSmallIcon further down names a different file.
	 */
	public final String errorIcon            = toolbarIconPath + "Error.png";
	public final String exportIcon           = toolbarIconPath + "Export.png";
	public final String fileCloseIcon        = toolbarIconPath + "FileClose.png";
	public final String fileOpenIcon         = toolbarIconPath + "FileOpen.png";
	public final String filePaperIcon        = toolbarIconPath + "FilePaper.png";
	public final String javaFilePaperIcon		   = toolbarIconPath + "JavaFilePaper.png";
    public final String jarFilesIcon         = toolbarIconPath + "JarFiles.png";
	public final String findIcon             = toolbarIconPath + "Find.png";
	public final String forwardIcon          = toolbarIconPath + "Forward.png";
	public final String helpIcon             = toolbarIconPath + "Help.png";
	public final String importIcon           = toolbarIconPath + "Import.png";
	public final String selectorIcon         = toolbarIconPath + "Selector.png";
	public final String newIcon              = toolbarIconPath + "New.png";
	public final String newProjectIcon       = toolbarIconPath + "NewProject.png";
	public final String openFolderIcon       = toolbarIconPath + "OpenFolder.png";
	/**
	 * openFolderAltIcon names the same file as openFolderIcon, so both fields load one image.
	 */
	public final String openFolderAltIcon    = toolbarIconPath + "OpenFolder.png";
	public final String openProjectIcon      = toolbarIconPath + "OpenProject.png";
	public final String dependentProjectIcon = toolbarIconPath + "DependentProject.png";
	public final String paperIcon            = toolbarIconPath + "Paper.png";
	public final String pasteIcon            = toolbarIconPath + "Paste.png";
	public final String printIcon            = toolbarIconPath + "Print.png";
	public final String quickPrintIcon       = toolbarIconPath + "QuickPrint.png";
	public final String projectIcon          = toolbarIconPath + "Project.png";
	public final String redoIcon             = toolbarIconPath + "Redo.png";
	public final String refreshIcon          = toolbarIconPath + "Refresh.png";
	public final String refreshBlackIcon     = toolbarIconPath + "RefreshBlack.png";
	public final String saveIcon             = toolbarIconPath + "Save.png";
	public final String saveAllIcon          = toolbarIconPath + "SaveAll.png";
	public final String saveAsIcon           = toolbarIconPath + "SaveAs.png";
	public final String saveProjectIcon      = toolbarIconPath + "SaveProject.png";
	public final String upIcon               = toolbarIconPath + "Up.png";
	public final String leftIcon             = toolbarIconPath + "Left.png";
	public final String rightIcon            = toolbarIconPath + "Right.png";
	public final String undoIcon             = toolbarIconPath + "Undo.png";
	public final String warningIcon          = toolbarIconPath + "Warning.png";
	public final String collapseTreeIcon     = toolbarIconPath + "CollapseTree.png";
	public final String expandTreeIcon	     = toolbarIconPath + "ExpandTree.png";
	/**
	 * The four small arrow icons are GIF files, unlike the PNG arrows above, so their paths keep
	 * the .gif extension.
	 */
	public final String smallUpIcon          = toolbarIconPath + "SmallUp.gif";
	public final String smallDownIcon        = toolbarIconPath + "SmallDown.gif";
	public final String smallBackIcon        = toolbarIconPath + "SmallBack.gif";
	public final String smallForwardIcon     = toolbarIconPath + "SmallForward.gif";
	public final String propertyIcon         = toolbarIconPath + "Property.png";

	public final String diagramOverviewIcon  = toolbarIconPath + "DiagramOverview.png";

	public final String documentationIcon    = toolbarIconPath + "Documentation.png";
	public final String informationIcon      = toolbarIconPath + "Information.png";
	/**
	 * closeIcon is distinct from closeProjectIcon and closeFolderIcon, each naming its own file.
	 */
	public final String closeIcon            = toolbarIconPath + "Close.png";
	public final String lockIcon             = toolbarIconPath + "Lock.png";
	public final String bringToFrontIcon     = toolbarIconPath + "BringToFront.png";
	public final String sendToBackIcon       = toolbarIconPath + "SendToBack.png";
	public final String bringForwardIcon     = toolbarIconPath + "BringForward.png";
	public final String sendBackwardIcon     = toolbarIconPath + "SendBackward.png";
	public final String fillColorIcon        = toolbarIconPath + "FillColor.png";
	public final String lineStyleIcon        = toolbarIconPath + "LineStyle.png";
	public final String arrowHeadIcon        = toolbarIconPath + "ArrowHead.gif";
	/**
	 * The pin icons come in two sizes, each with its own up and down file.
	 */
	public final String pinUpIcon            = toolbarIconPath + "PinUp.png";
	public final String pinDownIcon          = toolbarIconPath + "PinDown.png";
	public final String pinSmallUpIcon       = toolbarIconPath + "PinSmallUp.png";
	public final String pinSmallDownIcon     = toolbarIconPath + "PinSmallDown.png";


	// Cursor stuff
	public final String handCursorIcon           = toolbarIconPath + "HandCursor.png";
	/**
	 * cursorHandIcon and cursorHandMonoIcon form a pair of files differing only by the Mono
	 * suffix, as do the hold, zoom-to-region and format copier entries.
	 */
	public final String cursorHandIcon           = toolbarIconPath + "CursorHand.gif";
	public final String cursorHandMonoIcon       = toolbarIconPath + "CursorHandMono.gif";
	/**
	 * Hotspots are mutable java.awt.Point objects shared through this interface; a caller that
	 * changes x or y alters the value for every other user.
	 */
	public final Point  handCursorHotspot        = new Point(11, 14);
	public final String cursorHandHoldIcon       = toolbarIconPath + "CursorHandHold.gif";
	public final String cursorHandHoldMonoIcon   = toolbarIconPath + "CursorHandHoldMono.gif";
	/**
	 * Equal to handCursorHotspot in value, but a separate Point object.
	 */
	public final Point  handHoldCursorHotspot    = new Point(11, 14);
	/**
	 * The zoom cursors have separate images for the plain and drag states, and no hotspot field is
	 * given for them here.
	 */
	public final String cursorZoomInIcon         = toolbarIconPath + "CursorZoomIn.gif";
	public final String cursorZoomInDragIcon     = toolbarIconPath + "CursorZoomInDrag.gif";
	public final String cursorZoomOutIcon        = toolbarIconPath + "CursorZoomOut.gif";
	public final String cursorZoomOutDragIcon    = toolbarIconPath + "CursorZoomOutDrag.gif";
	public final String cursorZoomToRegionIcon   = toolbarIconPath + "CursorZoomToRegion.gif";
	public final String cursorZoomToRegionMonoIcon = toolbarIconPath + "CursorZoomToRegionMono.gif";
	/**
	 * Sits beside the zoom-to-region cursor pair listed just above it.
	 */
	public final Point  zoomRegionCursorHotspot  = new Point(6, 6);
	// end cursor stuff

	/*
	 * Table Icons
	 */
	public final String cursorTableHorizontalArrowIcon = toolbarIconPath + "CursorTableHorizontalArrow.gif";
	/**
	 * Each table cursor has its own hotspot, stored right after its image path.
	 */
	public final Point tableHorizontalCursorHotspot    = new Point(16, 11);
	public final String cursorTableVerticalArrowIcon   = toolbarIconPath + "CursorTableVerticalArrow.gif";
	public final Point tableVerticalCursorHotspot      = new Point(11,18);
	
	//Diagram Cursor
	public final String cursorDiagramIcon			   = toolbarIconPath + "CursorDiagram.gif";
	/**
	 * 00 is an octal literal equal to 0, so this point is (0, 0).
	 */
	public final Point diagramCursorHotspot			   = new Point(00,00);
	
	//Diagram Add Cursor
	public final String cursorDiagramAddIcon			= toolbarIconPath + "CursorDiagramAdd.gif";
	/**
	 * Assigned the same Point object as diagramCursorHotspot, not a copy, so the three diagram
	 * cursors share one hotspot instance.
	 */
	public final Point diagramAddCursorHotspot			= diagramCursorHotspot;
	
	//Diagram Subtract Cursor
	public final String cursorDiagramSubtractIcon		= toolbarIconPath + "CursorDiagramSubtract.gif";
	/**
	 * The same shared object as diagramCursorHotspot above.
	 */
	public final Point diagramSubtractCursorHotspot		= diagramCursorHotspot;
	
	// Format Copier Cursor
	public final String cursorFormatCopierIcon			= toolbarIconPath + "CursorFormatCopier.gif";
	public final String cursorFormatCopierMonoIcon		= toolbarIconPath + "CursorFormatCopierMono.gif";
	public final Point  formatCopierCursorHotspot		= new Point(4, 4);

	// Icons for font style manipulation
	public final String fontAlignRightIcon     = toolbarIconPath + "FontAlignRight.png";
	/**
	 * Font alignment and style icons; FontSize and FontColor are GIF files while the rest are PNG,
	 * so each extension has to match its own file.
	 */
	public final String fontAlignCenterIcon    = toolbarIconPath + "FontAlignCenter.png";
	public final String fontAlignLeftIcon      = toolbarIconPath + "FontAlignLeft.png";
	public final String fontUnderlineIcon      = toolbarIconPath + "FontUnderline.png";
	public final String fontItalicIcon         = toolbarIconPath + "FontItalic.png";
	public final String fontBoldIcon           = toolbarIconPath + "FontBold.png";
	public final String fontSizeIcon           = toolbarIconPath + "FontSize.gif";
	public final String fontColorIcon          = toolbarIconPath + "FontColor.gif";
	public final String fontIcon               = toolbarIconPath + "Font.png";
	public final String growFontSizeIcon       = toolbarIconPath + "GrowFontSize.png";
	public final String shrinkFontSizeIcon     = toolbarIconPath + "ShrinkFontSize.png";
	public final String defaultFontSizeIcon    = toolbarIconPath + "DefaultFontSize.png";
	public final String htmlLinkIcon           = toolbarIconPath + "HTMLLink.png";
	public final String addHtmlLinkIcon        = toolbarIconPath + "AddHTMLLink.png";
	public final String numberingIcon          = toolbarIconPath + "Numbering.png";
	public final String bulletsIcon            = toolbarIconPath + "Bullets.png";
	/**
	 * fontColorToolbarIcon is a PNG file separate from the GIF fontColorIcon.
	 */
	public final String fontColorToolbarIcon   = toolbarIconPath + "FontColorToolbar.png";
	/**
	 * errorAltIcon and errorAlt2Icon both resolve to the same file as errorIcon.
	 */
	public final String errorAltIcon           = toolbarIconPath + "Error.png";
	public final String errorAlt2Icon          = toolbarIconPath + "Error.png";

	/**
	 * The Small text-format icons mix formats: the two color entries are PNG files while the rest
	 * are GIF.
	 */
	public final String smallFontIcon               = toolbarIconPath + "SmallFont.gif";
	public final String smallBoldIcon               = toolbarIconPath + "SmallBold.gif";
	public final String smallItalicIcon             = toolbarIconPath + "SmallItalic.gif";
	public final String smallUnderlineIcon          = toolbarIconPath + "SmallUnderline.gif";
	public final String smallFontSizeIcon           = toolbarIconPath + "SmallFontSzie.gif";
	public final String smallFontColorIcon          = toolbarIconPath + "SmallFontColor.png";
	public final String smallBackgroundColorIcon    = toolbarIconPath + "SmallBackgroundColor.png";
	public final String smallAlignLeftIcon          = toolbarIconPath + "SmallAlignLeft.gif";
	public final String smallAlignCenterIcon        = toolbarIconPath + "SmallAlignCenter.gif";
	public final String smallAlignRightIcon         = toolbarIconPath + "SmallAlignRight.gif";
	public final String smallBulletsIcon            = toolbarIconPath + "SmallBullets.gif";
	public final String smallNumberingIcon          = toolbarIconPath + "SmallNumbering.gif";
	public final String smallClearFormattingIcon    = toolbarIconPath + "SmallClearFormatting.gif";

	/**
	 * File and folder management icons follow; all of them are PNG files.
	 */
	public final String addFileIcon                 = toolbarIconPath + "AddFile.png";

	public final String addFolderIcon               = toolbarIconPath + "AddFolder.png";
	/**
	 * addIcon and removeIcon are the plain versions; addSmallIcon and the 24 variants below name
	 * other files.
	 */
	public final String addIcon                     = toolbarIconPath + "Add.png";
	public final String shortCutIcon                = toolbarIconPath + "ShortCut.png";
	public final String removeIcon                  = toolbarIconPath + "Remove.png";
	public final String customIcon                  = toolbarIconPath + "Custom.png";
	public final String userIcon                    = toolbarIconPath + "User.png";
	public final String moveToFolderIcon            = toolbarIconPath + "MoveToFolder.png";
	public final String formatIcon                  = toolbarIconPath + "Format.png";
	public final String printActiveDiagramIcon      = toolbarIconPath + "PrintActiveDiagram.png";
	public final String decreaseIndentIcon          = toolbarIconPath + "DecreaseIndent.png";
	public final String increaseIndentIcon          = toolbarIconPath + "IncreaseIndent.png";
	public final String upSmallIcon                 = toolbarIconPath + "UpSmall.png";
	public final String downSmallIcon               = toolbarIconPath + "DownSmall.png";
	public final String leftSmallIcon               = toolbarIconPath + "LeftSmall.png";
	public final String rightSmallIcon              = toolbarIconPath + "RightSmall.png";

	/**
	 * These five file names carry an Icon suffix before .png, unlike most entries here.
	 */
	public final String win7BackArrowIcon = toolbarIconPath + "Win7BackArrowIcon.png";
	public final String win7NewFolderIcon = toolbarIconPath + "Win7NewFolderIcon.png";
	public final String win7UpFolderIcon  = toolbarIconPath + "Win7UpFolderIcon.png";
	public final String win7DetailsIcon   = toolbarIconPath + "Win7DetailsIcon.png";
	public final String win7ListIcon      = toolbarIconPath + "Win7ListIcon.png";

	public final String tickGreenIcon     = toolbarIconPath + "TickGreen.png";

	public final String inlineEditMinimizeIcon = toolbarIconPath + "InlineEditMinimize.png";
	public final String inlineEditMaximizeIcon = toolbarIconPath + "InlineEditMaximize.png";

	public final String errorSmallIcon = toolbarIconPath + "error_small.png";
	public final String whiteTriangleIcon = toolbarIconPath + "WhiteTriangle.png";

	/**
	 * The 24 suffix marks files separate from the plain Up, Down, Left, Right, ExpandTree and
	 * CollapseTree icons above.
	 */
	public final String addSmallIcon       = toolbarIconPath + "AddSmall.png";
	public final String expandTree24Icon   = toolbarIconPath + "ExpandTree24.png";
	public final String collapseTree24Icon = toolbarIconPath + "CollapseTree24.png";
	public final String down24Icon         = toolbarIconPath + "Down24.png";
	public final String up24Icon           = toolbarIconPath + "Up24.png";
	public final String left24Icon         = toolbarIconPath + "Left24.png";
	public final String right24Icon        = toolbarIconPath + "Right24.png";

	/**
	 * Remove24 and Add24 sit alongside Remove.png and Add.png listed earlier but load different
	 * files.
	 */
	public final String remove24Icon      = toolbarIconPath + "Remove24.png";
	public final String add24Icon         = toolbarIconPath + "Add24.png";
}
