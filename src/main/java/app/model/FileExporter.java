package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The files one content build of an element embeds; reset empties the list before the next build.
 */
public class FileExporter {
	private final ModelNode2 owner;
	private final List<String> files = new ArrayList<String>();

	public FileExporter(ModelNode2 owner) {
		this.owner = owner;
	}

	public ModelNode2 getOwner() {
		return owner;
	}

	public List<String> getFiles() {
		return files;
	}

	public void reset() {
		files.clear();
	}
}
