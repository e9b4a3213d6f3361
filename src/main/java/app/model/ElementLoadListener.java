package app.model;

/**
 * Hears of each element record the loader reads from the store.
 */
public interface ElementLoadListener {

	void updateStatus(XmlElement xml);
}
