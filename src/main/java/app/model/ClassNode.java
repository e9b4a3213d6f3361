/*
 * A classifier shape created with the ModelElementTypes.classElement element type.
 */
package app.model;

public class ClassNode extends ClassifierElement {

	public ClassNode() {
		super(ModelElementTypes.classElement);
	}
}
