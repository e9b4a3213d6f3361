package app.model;

import javax.swing.filechooser.FileFilter;

/**
 * A file filter as a combo item: shown by its description, equal to any item of the same filter.
 */
class FileFilterItem {

	final FileFilter filter;

	FileFilterItem(FileFilter filter) {
		this.filter = filter;
	}

	public boolean equals(Object o) {
		return o instanceof FileFilterItem && ((FileFilterItem) o).filter == filter;
	}

	public int hashCode() {
		return System.identityHashCode(filter);
	}

	public String toString() {
		return filter != null ? filter.getDescription() : "";
	}
}
