package app.model;

/**
 * A component that takes the new value of the source it shows.
 */
interface ComponentSink {
	void onChange(Object value);
}
