/*
 * Adding a reference always refreshes the owner's type, and removing one refreshes it only when
 * the owner is not synchronized. Each path also adds or removes the changed element's
 * referenced-by link to the owner's comments adapter. Reset does nothing.
 */
package app.model;

class DiagramEventAdapter implements ReferenceHandler {
	final DBColumnUserTypeElement diagram;

	DiagramEventAdapter(DBColumnUserTypeElement diagram)  {
		this.diagram = diagram;
	}

	@Override
	public void elementReset(ElementReference node) {
	}

	@Override
	public void elementRemoved(ElementReference node, ModelNode2 event) {
		if(!diagram.isSynchronized())
			diagram.updateType(diagram.getDbType(),diagram.getType());
		((ModelElement35) event).removeReferencedBy(diagram.getCommentsAdapter());
	}

	@Override
	public void elementAdded(ElementReference node, ModelNode2 child) {
		diagram.updateType(diagram.getDbType(),diagram.getType());
		((ModelElement35) child).addReferencedBy(diagram.getCommentsAdapter());
	}

}
