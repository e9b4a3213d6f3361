/*
 * Graph view tied to a change tracker and an owner at construction. It forwards each element
 * reference it is handed to that tracker, takes its model history from the XML reader, and passes
 * models through to the underlying view.
 */
package app.model;

public class ExtendedGraphView extends AbstractGraphView {

	private ChangeTracker controller;

	public ExtendedGraphView(ChangeTracker controller, Owner owner,
			TypeRef[] refDescs,
			AddressUtil addrUtil) {
		super(refDescs, addrUtil);
		this.controller = controller;
		setOwner(owner);
	}

	@Override
	protected ModelHistory createHistory(XmlReader reader) {
		// The history is not created here; the reader that is loading the model supplies it.
		return reader.getHistory();
	}

	/**
	 * Passes a reference on to the change tracker.
	 * 
	 * @param reference
	 *            the id reference descriptor.
	 */
	@Override
	public void handleReference(ElementReference reference) {
		controller.addReference(reference);
	}

	public void setModel(ModelNode2 graphNode) {
		// The node is set on the view returned by getView, not stored in this object.
		getView().setModel(graphNode);
	}

	public void onSelectionChanged(ModelElement35 virtualContainerNode2,
			String type, boolean trueOrFalse) {
	}
	
	public void refresh() {
	}

}
