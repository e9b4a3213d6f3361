/*
 * When its model element is set, the node also takes that element's data model, so the element
 * must implement DataModelProvider.
 */
package app.model;

public class SubjectDescriptionNode extends AbstractProcedure implements SubjectDescription {

	public SubjectDescriptionNode(ElementType elementType) {
		super(elementType);
	}

	@Override
	public void setModelElement(ModelNode modelElement) {
		super.setModelElement(modelElement);
		setDataModel(((DataModelProvider) modelElement).getDataModel());
	}

}
