package app.model;

/**
 * Tells which names pass, by included and excluded names and patterns.
 */
interface NameFilter {
	boolean accepts(String name);
}
