package app.model;

/**
 * A shape drawn by a renderer chosen by key.
 */
public interface RendererShape {
	void setRendererKey(String rendererKey);

	String getRendererKey();
}
