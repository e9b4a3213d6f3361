package app.model;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The translations of a repository's elements: for an element, a language and a property, the
 * text shown in that language instead of the property's own value.
 */
public class TranslationManager {
	private final ChangeTracker repository;
	/** element -> (language + '\n' + property -> text) */
	private final Map values = new IdentityHashMap();
	private final Set languages = new LinkedHashSet();

	public TranslationManager(ChangeTracker repository) {
		this.repository = repository;
	}

	/**
	 * The text an element is found by: its name as shown in the current language.
	 */
	public static String getTranslationKey(ModelElement35 element) {
		return element.getTranslatedName();
	}

	private void put(ModelElement35 element, String language, String property, String value) {
		Map texts = (Map) values.get(element);
		if (value == null) {
			if (texts != null)
				texts.remove(language + '\n' + property);
			return;
		}
		if (texts == null)
			values.put(element, texts = new TreeMap());
		texts.put(language + '\n' + property, value);
		languages.add(language);
	}

	private String get(ModelElement35 element, String language, String property) {
		Map texts = (Map) values.get(element);
		return texts == null ? null : (String) texts.get(language + '\n' + property);
	}

	/**
	 * Stores value as the property's text in the language; null removes it.
	 */
	public void setValue(ModelElement35 element, String language, String value, String property,
			String namePropertyName, boolean foreignName) {
		put(element, language, property, value);
	}

	/**
	 * Stores value both under property and under namePropertyName.
	 */
	public void setNameValues(ModelElement35 element, String language, String value, String property,
			String namePropertyName) {
		put(element, language, property, value);
		if (namePropertyName != null)
			put(element, language, namePropertyName, value);
	}

	public void setNameValue(ModelElement35 element, String language, String value) {
		put(element, language, "name", value);
	}

	public void setNicknameValue(ModelElement35 element, String language, String value) {
		put(element, language, "nickname", value);
	}

	/**
	 * The stored text, or else the element's plain property value marked as inherited.
	 */
	public TranslatedValue getValue(ModelElement35 element, String language, String property) {
		String value = get(element, language, property);
		if (value != null)
			return new TranslatedValue(value, false);
		return new TranslatedValue(element.getPropertyValue(property), true);
	}

	public boolean hasValue(ModelElement35 element, String language, String property) {
		return get(element, language, property) != null;
	}

	public String[] getLanguages() {
		return (String[]) languages.toArray(new String[languages.size()]);
	}

	/** Adds the language to the known ones, before any text is stored in it. */
	public void addLanguage(String language) {
		languages.add(language);
	}

	/**
	 * Adds a TranslationEntry for every language in which the element has a translated name.
	 */
	public void collectEntries(ModelElement35 element, List entries) {
		Iterator iter = languages.iterator();
		while (iter.hasNext()) {
			String language = (String) iter.next();
			String name = get(element, language, "name");
			if (name != null)
				entries.add(new TranslationEntry(language, name));
		}
	}

	/**
	 * A translation was written: the element counts as modified in the repository.
	 */
	public void valueChanged(ModelElement35 element, String property) {
		repository.markModified(element);
	}

	/**
	 * The plain property was written: the translations are kept, the element counts as modified.
	 */
	public void nameChanged(ModelElement35 element, String property) {
		repository.markModified(element);
	}
}
