package app.model;

/**
 * Takes in the objects named by a list of keys, one key at a time.
 */
interface CollectorSink {

	void addFromKey(String key);

	boolean isEnabled();
}
