/*
 * Writes a shape's properties by adding the element's show option, as an integer, to whatever the
 * superclass wrote; the no-argument constructor uses the element name ArchiMateNode.
 */
package app.model;

import java.util.Collection;

public abstract class AbstractArchiMateNode extends ShapeUiModelWriter {
	
	protected AbstractArchiMateNode(String elementName) {
		super(elementName);
	}
	
	public AbstractArchiMateNode() {
		super("ArchiMateNode");
	}
	
	@Override
	protected DataNode writeProperties(DataNode node, DiagramElement2 element, Collection references) {
		DataNode propertiesNode = super.writeProperties(node, element, references);
		// The element must implement ShowOptionDiagram, or this cast throws ClassCastException.
		ShowOptionDiagram value = (ShowOptionDiagram) element;
		propertiesNode.setInt("showOption", value.getShowOption());
		return propertiesNode;
	}
	
}
