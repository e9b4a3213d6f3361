package app.model;

/**
 * The package shape.
 */
public class PackageElement2 extends DiagramElement3 implements OwnerOptionPanel {

	/** Whether the shape shows its owner's name. */
	private boolean showOwner;

	public PackageElement2() {
		super(ModelElementTypes.packageElement);
	}

	public boolean isShowOwner() {
		return showOwner;
	}

	public void setShowOwner(boolean showOwner) {
		this.showOwner = showOwner;
	}
}
