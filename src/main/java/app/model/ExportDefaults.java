package app.model;

/**
 * The texts ContentRenderer has already made, by element, kept over every render call of one
 * export so an element is rendered once.
 */
public class ExportDefaults extends MapPair {

	public static ExportDefaults create() {
		return new ExportDefaults();
	}
}
