package app.model;

/**
 * The file object nodes an element holds.
 */
public class FileObjectList extends ElementList3 {
	public FileObjectList() {
	}

	public FileObjectList(ElementList3 list) {
		super(list);
	}
}
