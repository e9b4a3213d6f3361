package app.model;

/**
 * Told when the time to initialize has come.
 */
public interface Initializer {
	void onInit(InitEvent event);
}
