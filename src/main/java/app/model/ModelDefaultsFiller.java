/*
 * Deferred action that looks at each view of the given model element. For each data object element
 * view with no state model id yet, it sets that id to the context element's id.
 */
package app.model;

class ModelDefaultsFiller implements DeferredAction {

	private final ModelNode2 element;

	private final WorkItem37 context;


	public ModelDefaultsFiller(ModelNode2 element, WorkItem37 context) {
		this.element = element;
		this.context = context;
	}


	public void run(ActionContext consumer) {
		Subscription[] properties = element.getModelViewArray();
		// A null view array is treated as empty.
		int length = (properties == null) ? 0 : properties.length;
		for (int i = 0; i < length; i++) {
			if (properties[i].getView() instanceof BPDataObjectElement) {
				BPDataObjectElement dataElement =
					(BPDataObjectElement) properties[i].getView();
				if (dataElement.getStateModelId() == null) {
					dataElement.setStateModelId(context.getElementId());
				}
			}
		}

	}

}
