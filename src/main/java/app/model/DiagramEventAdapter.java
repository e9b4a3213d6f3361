package app.model;

class DiagramEventAdapter implements ReferenceHandler {
	final KeyColumn diagram;

	DiagramEventAdapter(KeyColumn diagram)  {
		this.diagram = diagram;
	}

	@Override
	public void handleReference(ElementReference node) {
	}

	@Override
	public void handleEnd(ElementReference node, ModelNode2 event) {
		// At the end the type is refreshed only when the diagram is not synchronized, while
		// handleBegin always refreshes it. The detach here pairs with the attach in handleBegin.
		if(!diagram.isSynchronized())
			diagram.updateType(diagram.getDbType(),diagram.getType());
		event.detach(diagram.commentsAdapter);
	}

	@Override
	public void handleBegin(ElementReference node, ModelNode2 child) {
		diagram.updateType(diagram.getDbType(),diagram.getType());
		child.attach(diagram.getCommentsAdapter());
	}

}
