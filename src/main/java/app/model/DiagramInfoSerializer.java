/*
 * Writes a DiagramInfo shape's inherited properties, then appends one Item node per named value,
 * with its id, name and value attributes, under a single Items node.
 */
package app.model;

import java.util.Collection;
import java.util.Iterator;

public class DiagramInfoSerializer extends ShapeUiModelWriter {
    public DiagramInfoSerializer() {
		super("DiagramInfo");
    }

    @Override
    protected DataNode writeProperties(DataNode model, DiagramElement2 element, Collection context) {
    	DataNode props = super.writeProperties(model, element, context);
    	DiagramInfoElement infoElement = (DiagramInfoElement)element;
    	Iterator iter = infoElement.iterateItems();
    	// The Items node is created only when at least one item exists, so an info element without
    	// items writes no empty Items node.
    	if (iter.hasNext()) {
    		DataNode items = props.addChild("Items");
			while (iter.hasNext()) {
				// Every item yielded by the iterator must be a NamedValueModel, or the cast fails.
				NamedValueModel item = (NamedValueModel)iter.next();
            	DataNode node = items.addChild("Item");
            	node.setAttribute("id", item.getIdentifier());
            	node.setAttribute("name", item.getName());
            	node.setAttribute("value", item.getValue());
			}
    	}
    	return props;
    }
}
