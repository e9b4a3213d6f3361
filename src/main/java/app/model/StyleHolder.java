package app.model;

/**
 * A style element: it knows the diagram elements that use it, by their keys.
 */
public interface StyleHolder {

	StyleRef findStyleRef(String key);

	void addStyleRef(StyleRef ref);

	void removeStyleRef(StyleRef ref);
}
