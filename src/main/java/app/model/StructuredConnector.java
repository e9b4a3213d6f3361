package app.model;

import java.util.Collection;

public class StructuredConnector extends ElementStrategy {
	protected StructuredConnector(String displayName) {
		super(displayName);
	}

	public StructuredConnector() {
		super("StructuredConnector");
	}
	
	/**
	 * Extra attributes go on the node the superclass returns, which need not be the node passed
	 * in.
	 */
	@Override
	protected DataNode writeExtraProperties(DataNode node, DiagramElement2 displayShape,
			Collection definitions){
		DataNode newNode = super.writeExtraProperties(node, displayShape, definitions);
		// The cast throws ClassCastException unless the shape is a StructuredConnectorElement.
		StructuredConnectorElement sconShape = (StructuredConnectorElement)displayShape;
		newNode.setAttribute("hasFromMultiplicity", sconShape.hasFromMultiplicity());
		newNode.setAttribute("hasToMultiplicity", sconShape.hasToMultiplicity());
		newNode.setAttribute("fromMultiplicityBounds", sconShape.getFromMultiplicityBounds());
		newNode.setAttribute("toMultiplicityBounds", sconShape.getToMultiplicityBounds());
		return newNode;
	}
}
