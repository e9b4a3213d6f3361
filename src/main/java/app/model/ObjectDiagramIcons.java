/*
 * Lists the resource paths of the object diagram icons. Each is built from ICON_DIR, so changing
 * that prefix moves them all.
 */
package app.model;

public interface ObjectDiagramIcons extends IconSet
{
	public final static String ICON_DIR = "icons/VPUML/diagram/objectdiagram/";
	public final static String ICON_DIAGRAM = ICON_DIR + "ObjectDiagram.png";
	public final static String ICON_CLOSE_FOLDER = ICON_DIR + "ObjectCloseFolder.png";
	public final static String ICON_OPEN_FOLDER = ICON_DIR + "ObjectOpenFolder.png";
	public final static String ICON_PAPER = ICON_DIR + "ObjectPaper.png";
	public final static String ICON_NEW_PAPER = ICON_DIR + "NewObjectPaper.png";
	public final static String ICON_DIAGRAM_PAPER_64 = ICON_DIR + "ObjectDiagramPaper64.png";
}
