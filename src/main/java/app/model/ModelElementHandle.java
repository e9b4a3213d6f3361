package app.model;

/**
 * The XML schema list type element ("XSDList"): the ModelItem6 properties with its item type.
 */
public class ModelElementHandle extends ModelItem6 implements v.IXSDList {

	public ModelElementHandle(ElementType type) {
		super(type);
	}

	public ChangeTracker getStereotypeContext() { return getRepository(); }
}
