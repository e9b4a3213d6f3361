package app.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Reads and writes the ".modelIndices" file of a ModelHistory: one line per sub-folder
 * ("child", id, path) and per entry file ("entry", id, path), separated by tabs. The encoding
 * is the one last set; null means the platform default.
 */
public class HistoryWriter {
	private static final String CHILD = "child";
	private static final String ENTRY = "entry";
	private static final HistoryWriter instance = new HistoryWriter();

	private String encoding;

	public static HistoryWriter getInstance() {
		return instance;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	/**
	 * Writes the index to the stream, which is flushed and left open.
	 */
	public void write(OutputStream out, ModelHistory history) throws IOException {
		Writer writer = encoding == null ? new OutputStreamWriter(out) : new OutputStreamWriter(out, encoding);
		String[] ids = history.getChildNames();
		for (int i = 0; i < ids.length; i++) {
			writeLine(writer, CHILD, ids[i], history.lookupChild(ids[i]));
		}
		ids = history.getEntryNames();
		for (int i = 0; i < ids.length; i++) {
			writeLine(writer, ENTRY, ids[i], history.getEntryPath(ids[i]));
		}
		writer.flush();
	}

	private static void writeLine(Writer writer, String kind, String id, String path) throws IOException {
		writer.write(kind);
		writer.write('\t');
		writer.write(id);
		writer.write('\t');
		writer.write(path);
		writer.write('\n');
	}

	/**
	 * Reads an index written by write. The stream is left open; lines of another form are
	 * skipped.
	 * @param parent the index of the enclosing folder, or null.
	 * @param key the id of the element that owns the folder.
	 * @param name the folder, relative to the parent's folder.
	 */
	public ModelHistory read(InputStream in, ModelHistory parent, String key, String name) throws IOException {
		ModelHistory history = new ModelHistory(parent, key, name, 30);
		BufferedReader reader = new BufferedReader(
				encoding == null ? new InputStreamReader(in) : new InputStreamReader(in, encoding));
		String line;
		while ((line = reader.readLine()) != null) {
			String[] parts = line.split("\t");
			if (parts.length != 3) {
				continue;
			}
			if (CHILD.equals(parts[0])) {
				history.moveChild(parts[1], parts[2]);
			} else if (ENTRY.equals(parts[0])) {
				history.putEntry(parts[1], parts[2]);
			}
		}
		return history;
	}
}
