package app.model;

/**
 * Reads a relationship with two ends ("EndRelationship" node). Its "from" and "to" properties
 * name the ends by id; until the ends are read the relationship holds a stand-in end of that id,
 * which the model file loader swaps for the end of the same id.
 */
public class EndRelationshipLoader extends ModelLoader2 {

	@Override
	protected void applyMetaModelElementProperty(ModelNode2 element, DataNode property) {
		String name = property.getAttribute("name");
		DataNode meta = property.getChild("MetaModelElement", 0);
		if (element instanceof RelationEndpoints && ("from".equals(name) || "to".equals(name))) {
			if (meta != null) {
				ConnectorEnd end = new EndRef(element.getMetaInfo(), meta.getAttribute("id"));
				if ("from".equals(name)) {
					((RelationEndpoints) element).hasFirst(end);
				} else {
					((RelationEndpoints) element).hasSecond(end);
				}
			}
		} else {
			super.applyMetaModelElementProperty(element, property);
		}
	}

	/** The stand-in for an end not yet read: it only carries the end's id (and the relationship's type). */
	private static class EndRef extends ConnectorEnd {
		EndRef(ElementType type, String id) {
			super(type);
			setElementId(id);
		}
	}
}
