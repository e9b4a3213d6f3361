/*
 * Declares a two-call lifecycle, start and stop, with no arguments or results.
 */
package app.model;

public interface ViewLifecycle {
	void start();
	void stop();
}
