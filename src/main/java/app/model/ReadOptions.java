package app.model;

/**
 * Options handed down while elements are loaded. elementLoaded is called after each element has
 * read its properties and children; it does nothing here.
 */
public class ReadOptions {
	public void elementLoaded(ModelElement35 element, XmlElement state) {
	}
}
