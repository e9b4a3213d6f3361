package app.model;

import java.util.Hashtable;

/**
 * Reads a relationship end ("RelationshipEnd" node) and files it by id, so that the
 * relationships that name it get it once every element is loaded.
 */
public class RelationshipEndLoader extends ModelLoader2 {

	@Override
	public ModelNode2 loadElement(ChangeTracker changeTracker, PostLoadQueue taskQueue, DataNode xdoc,
			Hashtable hashtable, Hashtable endsById, String version) {
		ModelNode2 end = super.loadElement(changeTracker, taskQueue, xdoc, hashtable, endsById, version);
		if (end instanceof ConnectorEnd) {
			endsById.put(end.getElementId(), end);
		}
		return end;
	}
}
