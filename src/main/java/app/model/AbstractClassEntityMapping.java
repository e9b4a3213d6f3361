/*
 * Serializes a class-entity mapping connector: the inherited properties are written first, then a
 * name attribute is set on the returned node. The no-argument constructor uses the element name
 * ClassEntityMapping.
 */
package app.model;

import java.util.Collection;

public abstract class AbstractClassEntityMapping extends ConnectorModelSerializer {

	protected AbstractClassEntityMapping(String elementName) {
		super(elementName);
	}

	public AbstractClassEntityMapping() {
		super("ClassEntityMapping");
	}

	@Override
	protected DataNode writeProperties(DataNode parent, DiagramElement2 diagramNode, Collection referenced) {
		DataNode node = super.writeProperties(parent, diagramNode, referenced);
        // The mapping is written under the name it is shown with.
        node.setAttribute("name", diagramNode.getDisplayName());
		return node;
	}

}
