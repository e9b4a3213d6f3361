package app.model;

import java.awt.Image;

/**
 * A shape showing an image, read from an image path (mode 0) or kept embedded in the project.
 */
public class ImageElement extends DiagramElement3 {

	private int mode;
	private int scaling;
	private String imagePath;
	private String embeddedPath;
	private String linkedFilePath;
	private Image image;

	public ImageElement(String key) {
		super(key);
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public int getScaling() {
		return scaling;
	}

	public void setScaling(int scaling) {
		this.scaling = scaling;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public String getEmbeddedPath() {
		return embeddedPath;
	}

	public void setEmbeddedPath(String embeddedPath) {
		this.embeddedPath = embeddedPath;
	}

	public String getLinkedFilePath() {
		return linkedFilePath;
	}

	public Image getImage() {
		return image;
	}

	public void setImage(Image image) {
		this.image = image;
		refresh();
	}

	/** Redraws the shape with its image; how an image is read again from its path is not known, so the held one is kept. */
	public void refreshImage() {
		refresh();
	}
}
