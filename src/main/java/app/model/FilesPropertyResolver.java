package app.model;

/**
 * The "files" property of an element in files of version 20051230 or older: it names a
 * FileObjectContainer, whose file objects (read as Reference elements) become the element's
 * references once every element is loaded. The holder is its own owner.
 */
public class FilesPropertyResolver extends OwnedHolder implements ElementVisitor2 {
	private final ReferenceList files;
	private final String containerId;
	private final ModelNode2 element;

	public FilesPropertyResolver(PostLoadQueue queue, ReferenceList files, String containerId, ModelNode2 element) {
		super(null);
		this.files = files;
		this.containerId = containerId;
		this.element = element;
	}

	@Override
	public ElementVisitor2 getOwner() {
		return this;
	}

	public void visit(VersionedEntry entry, OwnedHolder holder) {
		ModelElement35 container = (ModelElement35) entry.attributes.get(containerId);
		ElementReference fileObjects = container == null ? null
				: container.getCollectionProperty(FileListProperties.FILE_OBJECTS);
		if (fileObjects != null) {
			ModelNode2[] items = fileObjects.getElements();
			for (int i = 0; i < items.length; i++) {
				files.add(items[i]);
			}
			((ModelElement35) element).setCollectionProperty(ModelElement.KEY_REFERENCES, files);
		}
	}
}
