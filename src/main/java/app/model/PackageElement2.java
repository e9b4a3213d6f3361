package app.model;

/**
 * The package shape.
 */
public class PackageElement2 extends DiagramElement3 {

	public PackageElement2() {
		super(ModelElementTypes.packageElement);
	}
}
