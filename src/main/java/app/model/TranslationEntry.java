package app.model;

/**
 * The name an element has in one translation language.
 */
public class TranslationEntry {
	private final String language;
	private final String value;

	public TranslationEntry(String language, String value) {
		this.language = language;
		this.value = value;
	}

	public String getLanguage() {
		return language;
	}

	public String getValue() {
		return value;
	}
}
