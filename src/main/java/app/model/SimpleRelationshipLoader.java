package app.model;

import java.util.Hashtable;

/**
 * Reads a relationship between two elements ("SimpleRelationship" node), whose elements it names
 * by the attributes fromElementId and toElementId (as SimpleRelationshipWriter writes them); they
 * are set once every element is loaded.
 */
public class SimpleRelationshipLoader extends ModelLoader2 {

	@Override
	public ModelNode2 loadElement(ChangeTracker changeTracker, PostLoadQueue taskQueue, DataNode xdoc,
			Hashtable hashtable, Hashtable keys, String version) {
		ModelNode2 element = super.loadElement(changeTracker, taskQueue, xdoc, hashtable, keys, version);
		if (element instanceof ChildItem) {
			taskQueue.enqueue(new Ends(this, (ChildItem) element, xdoc.getAttribute("fromElementId"),
					xdoc.getAttribute("toElementId")));
		}
		return element;
	}

	@Override
	public void visit(VersionedEntry ve, OwnedHolder holder) {
		if (holder instanceof Ends) {
			Ends ends = (Ends) holder;
			Object from = ends.fromId == null ? null : ve.attributes.get(ends.fromId);
			Object to = ends.toId == null ? null : ve.attributes.get(ends.toId);
			if (from instanceof ContainerElement) {
				ends.relationship.setSource((ContainerElement) from);
			}
			if (to instanceof ContainerElement) {
				ends.relationship.setTarget((ContainerElement) to);
			}
		} else {
			super.visit(ve, holder);
		}
	}

	/** A relationship and the ids of its two elements. */
	private static class Ends extends OwnedHolder {
		final ChildItem relationship;
		final String fromId;
		final String toId;

		Ends(ElementVisitor2 owner, ChildItem relationship, String fromId, String toId) {
			super(owner);
			this.relationship = relationship;
			this.fromId = fromId;
			this.toId = toId;
		}
	}
}
