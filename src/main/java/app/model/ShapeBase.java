package app.model;

/**
 * Base of the shape editor shapes (images and the SE* outlines). While attached to a diagram a
 * shape holds the ShapeContent that createData makes; it also keeps the folder and image key of
 * its picture and whether it was read from an old project.
 */
public abstract class ShapeBase extends DiagramElement3 {
	private ShapeContent data;
	private String folder;
	private String imageKey;
	private boolean legacy;

	public ShapeBase(String name) {
		super(name);
	}

	protected ShapeContent createData() {
		return new ShapeContent();
	}

	/** The content made on attach; null while detached. */
	protected ShapeContent getData() {
		return data;
	}

	@Override
	protected void onAttach(AttachContext context) {
		super.onAttach(context);
		data = createData();
	}

	@Override
	protected void onDetach(AttachContext context) {
		super.onDetach(context);
		data = null;
	}

	public String getFolder() {
		return folder;
	}

	public void setFolder(String folder) {
		this.folder = folder;
	}

	public String getImageKey() {
		return imageKey;
	}

	public void setImageKey(String imageKey) {
		this.imageKey = imageKey;
	}

	/** Marks a shape read from a project older than file version 2; what reads the mark is not known. */
	public void setLegacy(boolean legacy) {
		this.legacy = legacy;
	}
}
