package app.model;

/**
 * A report image element ("RDImage") whose image file is kept in the project archive.
 */
public interface DrawingImage {

	/** The name of the image file, or null when there is none. */
	String getImageName();

	String getId();

	/** The archive entry of an image's file; the archive layout is not known, so it is the image name under the element id. */
	static String imagePathFor(String id, String imageName) {
		return id + "/" + imageName;
	}
}
