package app.model;

import java.awt.Graphics2D;

/**
 * The graphics that figures paint on, on screen or into an exported document.
 */
public abstract class Graphics2 extends Graphics2D {

	/**
	 * The producer written into exported documents: the implementation title and version of this
	 * build where its manifest gives them, else the name of the PDF writer.
	 */
	public static String getProducerName() {
		Package pkg = Graphics2.class.getPackage();
		String title = pkg == null ? null : pkg.getImplementationTitle();
		if (title == null)
			return PdfWriter.class.getSimpleName();
		String version = pkg.getImplementationVersion();
		return version == null ? title : title + " " + version;
	}
}
