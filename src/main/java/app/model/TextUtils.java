package app.model;

/**
 * Text conversions for documentation.
 */
public class TextUtils {
	/**
	 * Turns plain text into an HTML document: markup characters are escaped and each line break
	 * becomes a br tag. Null stays null.
	 */
	public static String toHtml(String plain) {
		if (plain == null)
			return null;
		StringBuilder html = new StringBuilder("<html><body>");
		for (int i = 0; i < plain.length(); i++) {
			char c = plain.charAt(i);
			switch (c) {
			case '&': html.append("&amp;"); break;
			case '<': html.append("&lt;"); break;
			case '>': html.append("&gt;"); break;
			case '"': html.append("&quot;"); break;
			case '\r': break;
			case '\n': html.append("<br>"); break;
			default: html.append(c);
			}
		}
		return html.append("</body></html>").toString();
	}

	/**
	 * Whether the text is plain text, not an HTML document such as toHtml makes. Null counts as plain.
	 */
	public static boolean isPlainText(String text) {
		return text == null || !text.trim().toLowerCase().startsWith("<html");
	}

	/** The archive entry name a text of the given kind (documentation, content…) is stored under for key. */
	public static String resourceName(String key, String kind) {
		return kind + "/" + key;
	}
	/** Texts stored per language, kind and key ("language/kind/key"). */
	private static final java.util.Map<String, String> texts = new java.util.HashMap<String, String>();

	/** Stores text for the language under kind and key; null removes it. */
	public static synchronized void storeText(String text, String language, String kind, String key) {
		String name = language + "/" + resourceName(key, kind);
		if (text == null)
			texts.remove(name);
		else
			texts.put(name, text);
	}

	/** The text stored for the language under kind and key; when none, fallback if useFallback, else null. */
	public static synchronized String joinTexts(boolean useFallback, String language, String kind, String key, String fallback) {
		String text = texts.get(language + "/" + resourceName(key, kind));
		return text != null || !useFallback ? text : fallback;
	}
}
