package app.model;

/**
 * A model instance made by a ModelInstanceFactory, of the instance specification type.
 */
public class ModelInstanceImpl extends ModelInstance {

	public ModelInstanceImpl() {
		super(ElementType.forName(ModelElementTypes.instanceSpecification));
	}
}
