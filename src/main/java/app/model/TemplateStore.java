package app.model;

import java.nio.charset.StandardCharsets;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * The saved templates: per key (the kind of text they are for) a name and the wrapped template text,
 * kept in the user preferences under "templates".
 */
public class TemplateStore {
	private static final TemplateStore INSTANCE = new TemplateStore();

	private final Preferences root = Preferences.userNodeForPackage(TemplateStore.class).node("templates");

	public static TemplateStore getInstance() {
		return INSTANCE;
	}

	private Preferences node(String key) {
		return root.node(String.valueOf(key).replace('/', '_'));
	}

	public String[] listKeys() {
		try {
			return root.childrenNames();
		} catch (BackingStoreException e) {
			Logger.error(e);
			return new String[0];
		}
	}

	public String[] listNames(String key) {
		try {
			return node(key).keys();
		} catch (BackingStoreException e) {
			Logger.error(e);
			return new String[0];
		}
	}

	public void store(String key, String name, byte[] data) {
		node(key).putByteArray(name, data);
	}

	public void remove(String key, String name) {
		node(key).remove(name);
	}

	/** Saves the template under the new name and drops the old one. */
	public void rename(String key, String name, String newName) {
		byte[] data = node(key).getByteArray(name, null);
		if (data != null && !name.equals(newName)) {
			store(key, newName, data);
			remove(key, name);
		}
	}

	public byte[] encode(String text) {
		return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
	}

	/** The key, a line break, then the data: a saved template says what it is for. */
	public byte[] wrap(String key, byte[] data) {
		byte[] header = (key + "\n").getBytes(StandardCharsets.UTF_8);
		byte[] wrapped = new byte[header.length + data.length];
		System.arraycopy(header, 0, wrapped, 0, header.length);
		System.arraycopy(data, 0, wrapped, header.length, data.length);
		return wrapped;
	}

	/** The text of the saved template, without its key line, or null. */
	public String read(String key, String name) {
		byte[] data = node(key).getByteArray(name, null);
		if (data == null)
			return null;
		String text = new String(data, StandardCharsets.UTF_8);
		int start = text.indexOf('\n');
		return start < 0 ? text : text.substring(start + 1);
	}
}
