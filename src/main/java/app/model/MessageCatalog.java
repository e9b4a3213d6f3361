package app.model;

import java.text.MessageFormat;

/**
 * The texts the program shows. The keys are the English texts themselves, and the program ships
 * no other language, so a key is its own text.
 */
public class MessageCatalog {
	private static final MessageCatalog instance = new MessageCatalog();

	private MessageCatalog() {
	}

	public static MessageCatalog getInstance() {
		return instance;
	}

	public String getString(String key) {
		return key;
	}

	/** The text shown for key; as getString. */
	public String translate(String key) {
		return getString(key);
	}

	/** The text shown for key; as getString. */
	public String getText(String key) {
		return getString(key);
	}

	/** The text of pattern with {0} replaced by arg. */
	public String format(String pattern, String arg) {
		return format(pattern, new Object[]{arg});
	}

	/** The text of pattern with {0}, {1}... replaced by args, as MessageFormat does. */
	public String format(String pattern, Object[] args) {
		return MessageFormat.format(getString(pattern), args);
	}
}
