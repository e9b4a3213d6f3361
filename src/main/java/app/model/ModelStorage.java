package app.model;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * The project store as the model loader sees it: entries of the project archive addressed by
 * path, element XML files, and the indexes (ModelHistory) of the folders they sit in.
 */
public class ModelStorage {
	static final String INDEX_FILE = ".modelIndices";

	private final ProjectArchive2 archive;

	public ModelStorage(ProjectArchive2 archive) {
		this.archive = archive;
	}

	/**
	 * The number of entries in the folder and below it.
	 */
	public int count(String folder) {
		String prefix = folder + "/";
		ResourceFile[] files = archive.getEntries();
		int count = 0;
		for (int i = 0; files != null && i < files.length; i++) {
			if (files[i].getName().startsWith(prefix) && !files[i].getName().endsWith(INDEX_FILE)) {
				count++;
			}
		}
		return count;
	}

	/**
	 * The input of the entry, or null when there is none.
	 */
	public InputStream openStream(String path) throws IOException {
		ResourceFile file = archive.findEntry(path);
		return file == null ? null : file.openInputStream();
	}

	/**
	 * Reads the XML entry at the path, or null when there is none.
	 */
	public XmlElement readElement(String path) throws IOException, ParseException {
		InputStream in = openStream(path);
		if (in == null) {
			return null;
		}
		try {
			return new XmlReader(in, null).read();
		} finally {
			in.close();
		}
	}

	/**
	 * Reads the XML entry at a path relative to the index's folder.
	 */
	public XmlElement readXml(ModelHistory index, String path) throws IOException, ParseException {
		return readElement(index.pathOf(path));
	}

	/**
	 * Writes the XML to the entry at the path, creating the entry when needed.
	 */
	public void writeFile(XmlElement xml, String path) throws IOException {
		OutputStream out = archive.getOrCreateEntry(path).openOutputStream();
		try {
			new XmlWriter().write(xml, out);
		} finally {
			out.close();
		}
	}

	/**
	 * Writes the element's XML to its entry file in the index's folder. An element new to the
	 * index gets an entry, and the index file is written again.
	 */
	public void writeElement(XmlElement xml, ModelHistory index) throws IOException {
		boolean added = index.getEntryPath(xml.getId()) == null;
		String path = index.addEntry(xml.getId());
		writeFile(xml, index.pathOf(path));
		if (added) {
			writeHistory(index);
		}
	}

	/**
	 * Copies the input to the entry at the path, creating the entry when needed.
	 * @param closeInput whether the input is closed afterwards.
	 */
	public void writeStream(String path, InputStream in, boolean closeInput) throws IOException {
		OutputStream out = archive.getOrCreateEntry(path).openOutputStream();
		try {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
		} finally {
			out.close();
			if (closeInput) {
				in.close();
			}
		}
	}

	public void deleteFile(String path) {
		archive.removeFile(path);
	}

	public Image loadImage(String path) throws IOException {
		InputStream in = openStream(path);
		if (in == null) {
			return null;
		}
		try {
			return ImageIO.read(in);
		} finally {
			in.close();
		}
	}

	/**
	 * Reads the index of a folder, or null when the folder has no index file.
	 * @param parent the index of the enclosing folder, null for a top-level folder.
	 * @param id the id of the element that owns the folder.
	 * @param path the folder, relative to the parent's folder.
	 */
	public ModelHistory openHistory(ModelHistory parent, String id, String path) {
		String folder = parent == null ? path : parent.pathOf(path);
		try {
			InputStream in = openStream(folder + "/" + INDEX_FILE);
			if (in == null) {
				return null;
			}
			try {
				ModelHistory history = HistoryWriter.getInstance().read(in, parent, id, path);
				history.setPersistent(true);
				return history;
			} finally {
				in.close();
			}
		} catch (IOException e) {
			Logger.warn(e);
			return null;
		}
	}

	/**
	 * Writes the index file of the index's folder.
	 */
	public void registerHistory(ModelHistory index) {
		try {
			writeHistory(index);
		} catch (IOException e) {
			Logger.warn(e);
		}
	}

	private void writeHistory(ModelHistory index) throws IOException {
		OutputStream out = archive.getOrCreateEntry(index.getName() + "/" + INDEX_FILE).openOutputStream();
		try {
			HistoryWriter.getInstance().write(out, index);
		} finally {
			out.close();
		}
		index.setPersistent(true);
	}

	/**
	 * Visits every entry file of the index.
	 */
	public void forEachEntry(ModelHistory index, IndexVisitor visitor) {
		String[] ids = index.getEntryNames();
		for (int i = 0; i < ids.length; i++) {
			visitor.visit(index, ids[i], index.pathOf(index.getEntryPath(ids[i])));
		}
	}
}
