package app.model;

/**
 * Handler that is notified about elements.
 */
public interface Handler {

	/**
	 * Notifies the handler about a new element.
	 * 
	 * @param node
	 *            XmlElement corresponding to current element.
	 */
	void accept(XmlElement node);

}
