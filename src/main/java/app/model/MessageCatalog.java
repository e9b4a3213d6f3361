package app.model;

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
}
