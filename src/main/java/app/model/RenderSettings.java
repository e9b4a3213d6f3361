package app.model;

/**
 * The rendering hints a diagram is drawn with when it is rendered to an image.
 */
public class RenderSettings extends java.awt.RenderingHints {
	public RenderSettings() {
		super(null);
	}
}
