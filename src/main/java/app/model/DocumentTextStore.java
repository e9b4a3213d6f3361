package app.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Texts (documentation, content) kept as entries of the project archive, one per kind and key
 * (TextUtils.resourceName).
 */
public final class DocumentTextStore {

	private DocumentTextStore() {
	}

	/** Stores text under kind and key; null removes the entry. Errors are logged. */
	public static void setText(String text, ProjectArchive2 store, String kind, String key) {
		String name = TextUtils.resourceName(key, kind);
		if (text == null) {
			store.removeFile(name);
			return;
		}
		try (OutputStream out = store.getOrCreateEntry(name).openOutputStream()) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			Logger.error(e);
		}
	}

	/**
	 * The text stored under kind and key, or else fallback; with html set a plain fallback is
	 * turned into HTML.
	 */
	public static String getText(boolean html, ProjectArchive2 store, String kind, String key, String fallback) {
		ResourceFile entry = store.findEntry(TextUtils.resourceName(key, kind));
		if (entry == null)
			return html ? TextUtils.toHtml(fallback) : fallback;
		try (InputStream in = entry.openInputStream()) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n = in.read(buffer); n > 0; n = in.read(buffer))
				bytes.write(buffer, 0, n);
			return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			Logger.error(e);
			return fallback;
		}
	}
}
