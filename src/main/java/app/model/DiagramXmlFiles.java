package app.model;

/**
 * Names the archive entry holding the XML form of the diagram; the archive's real naming of it is not known, so it
 * is named like the other per-diagram resources ("kind/key").
 */
public class DiagramXmlFiles {

	public static String fileFor(DiagramElement4 diagram) {
		return TextUtils.resourceName(diagram.getUniqueId(), "diagramXml");
	}
}
