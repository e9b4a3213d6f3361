package app.model;

/**
 * Converts between plain text and the HTML-encoded form that the program keeps documentation in
 * (the form TextUtils.toHtml writes).
 */
public class TextEncoding {

	private TextEncoding() {
	}

	public static String encode(String plain) {
		return TextUtils.toHtml(plain);
	}

	/**
	 * The reverse of encode: the html and body tags are dropped, each br tag becomes a line break
	 * and the escaped markup characters come back. Text that is not in that form keeps whatever
	 * parts do not match. Null stays null.
	 */
	public static String decode(String html) {
		if (html == null)
			return null;
		String text = html;
		if (text.startsWith("<html><body>") && text.endsWith("</body></html>"))
			text = text.substring("<html><body>".length(), text.length() - "</body></html>".length());
		return text.replace("<br>", "\n").replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">")
				.replace("&amp;", "&");
	}
}
