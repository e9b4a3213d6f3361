package app.model;

/**
 * The project of a diagram model: where its resource files are kept.
 */
public interface DiagramModelProject {

	ResourceStore getResources();
}
