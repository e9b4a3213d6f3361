package app.model;

/**
 * A text read from the translator, and whether it was taken from the element's plain property
 * because no translation is stored for the language.
 */
public class TranslatedValue {
	public final String value;
	public final boolean inherited;

	public TranslatedValue(String value, boolean inherited) {
		this.value = value;
		this.inherited = inherited;
	}
}
