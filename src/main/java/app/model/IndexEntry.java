package app.model;

/**
 * An entry of an EntryIndex: the full dotted name of a leaf of the tree, its properties merged
 * with those inherited from its ancestors, and the reference to the node that named it.
 */
public class IndexEntry {

	final String name;
	final CosDictionary properties;
	private final PdfObjectReference target;

	public IndexEntry(String name, CosDictionary properties, PdfObjectReference target) {
		this.name = name;
		this.properties = properties;
		this.target = target;
	}

	public PdfObjectReference getTarget() {
		return target;
	}
}
